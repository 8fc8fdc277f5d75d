-- Schemat bazy e-przepis: mysql -uroot przepisy_db < src/main/resources/przepisy.sql
CREATE TABLE Potrawy1 (
	idpotrawy INT AUTO_INCREMENT PRIMARY KEY,
	nazwa VARCHAR(200) NOT NULL UNIQUE,
	opisprzepisu TEXT
) DEFAULT CHARSET=utf8mb4 COLLATE=utf8mb4_polish_ci;

CREATE TABLE Kategorie (
	idkategorii INT AUTO_INCREMENT PRIMARY KEY,
	nazwakategorii VARCHAR(50) NOT NULL
) DEFAULT CHARSET=utf8mb4 COLLATE=utf8mb4_polish_ci;

CREATE TABLE Przepis (
	idpotrawy INT NOT NULL,
	idkategorii INT NOT NULL
) DEFAULT CHARSET=utf8mb4 COLLATE=utf8mb4_polish_ci;

CREATE TABLE Skladnik (
	idpotrawy INT NOT NULL,
	nazwaskladnika VARCHAR(100) NOT NULL
) DEFAULT CHARSET=utf8mb4 COLLATE=utf8mb4_polish_ci;

CREATE TABLE Ulubione (
	NazwaPotrawy VARCHAR(200) NOT NULL UNIQUE
) DEFAULT CHARSET=utf8mb4 COLLATE=utf8mb4_polish_ci;

CREATE TABLE Haslo (
	idhasla INT PRIMARY KEY,
	nazwa VARCHAR(100) NOT NULL
) DEFAULT CHARSET=utf8mb4 COLLATE=utf8mb4_polish_ci;

INSERT INTO Kategorie (nazwakategorii) VALUES ('zupa'), ('obiad'), ('deser'), ('ciasto'), ('przekaska'), ('fastfood');
INSERT INTO Haslo (idhasla, nazwa) VALUES (3, 'admin');
