package fenvaza;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.List;

import javax.swing.JOptionPane;

public class DodajDoUlubionych {

	/**
	 * Inserts one dish name into Ulubione. A name already there shows the already-added message;
	 * any other SQLException, such as a failed connection, shows an error.
	 */
	public static void Dodaj(String potrawa) {
		Connection db2Connection = null;
		PreparedStatement getDatabaseStatement;

		// A driver-loading failure is only printed; the connection attempt below still runs.
		try { // here you are loading jdbc type 4 driver
			Class.forName("com.mysql.jdbc.Driver").newInstance();

		} catch (Exception blad) {
			// if an exception occurs, it will be printed to console

			System.out.println("brak polaczenia");
			blad.printStackTrace();
		}

		try {
			db2Connection = BazaDanych.polacz();

			// creating sql query

			String Zapytanie = new String();

			Zapytanie = "INSERT into Ulubione (NazwaPotrawy) values (?)";
			getDatabaseStatement = db2Connection.prepareStatement(Zapytanie);
			getDatabaseStatement.setString(1, potrawa);
			getDatabaseStatement.execute();
			JOptionPane.showMessageDialog(null, "Dodano potraw\u0119 do polecanych");
		}

		catch (SQLIntegrityConstraintViolationException blad2) {

			JOptionPane.showMessageDialog(null, "Taki przepis ju\u017c zosta\u0142 dodany!");
		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
			JOptionPane.showMessageDialog(null, "Nie uda\u0142o si\u0119 doda\u0107 potrawy do polecanych");
		}

		finally {
			BazaDanych.zamknij(db2Connection);
		}
	}

	/**
	 * Deletes every Ulubione row with exactly this name. When nothing matches, nothing is deleted
	 * and the success message still appears.
	 */
	public static void Usun(String zaznaczonyTytul) {
		Connection db2Connection = null;
		PreparedStatement getDatabaseStatement;

		try { // here you are loading jdbc type 4 driver
			Class.forName("com.mysql.jdbc.Driver").newInstance();

		} catch (Exception blad) {
			// if an exception occurs, it will be printed to console

			System.out.println("brak polaczenia");
			blad.printStackTrace();
		}

		try {
			db2Connection = BazaDanych.polacz();

			// creating sql query

			String Zapytanie = new String();

			Zapytanie = "DELETE FROM Ulubione where Ulubione.NazwaPotrawy = ?";
			
			getDatabaseStatement = db2Connection.prepareStatement(Zapytanie);
			getDatabaseStatement.setString(1, zaznaczonyTytul);
			getDatabaseStatement.execute();
			JOptionPane.showMessageDialog(null, "Usuni\u0119to potraw\u0119 z polecanych");
		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
		}

		finally {
			BazaDanych.zamknij(db2Connection);
		}
	}

	/**
	 * Replaces the description of every Potrawy1 row named tytul with the buffer's current text. A
	 * null buffer is written as the text "null". An error is shown to the user and gives false, so
	 * the caller keeps the edit.
	 */
	public static boolean zmien(String tytul, StringBuffer opis) {
		Connection db2Connection = null;
		PreparedStatement getDatabaseStatement;

		try { // here you are loading jdbc type 4 driver
			Class.forName("com.mysql.jdbc.Driver").newInstance();

		} catch (Exception blad) {
			// if an exception occurs, it will be printed to console

			System.out.println("brak polaczenia");
			blad.printStackTrace();
		}

		try {
			db2Connection = BazaDanych.polacz();

			// creating sql query

			String Zapytanie = new String();

			Zapytanie = "update Potrawy1 set opisprzepisu=? where nazwa=?";
			getDatabaseStatement = db2Connection.prepareStatement(Zapytanie);
			getDatabaseStatement.setString(1, String.valueOf(opis));
			getDatabaseStatement.setString(2, tytul);
			getDatabaseStatement.execute();
			return true;
		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
			JOptionPane.showMessageDialog(null, "Nie uda\u0142o si\u0119 zapisa\u0107 zmian");
		}

		finally {
			BazaDanych.zamknij(db2Connection);
		}
		return false;
	}

	/**
	 * Writes the new password into the Haslo row picked by the fixed idhasla in the query. Only
	 * the new value is a bound parameter. The caller shows the confirmation when this gives true;
	 * an error is shown here and gives false.
	 */
	public static boolean zmienHaslo(String noweHaslo) {
		Connection db2Connection = null;
		PreparedStatement getDatabaseStatement;

		try { // here you are loading jdbc type 4 driver
			Class.forName("com.mysql.jdbc.Driver").newInstance();

		} catch (Exception blad) {
			// if an exception occurs, it will be printed to console

			System.out.println("brak polaczenia");
			blad.printStackTrace();
		}

		try {
			db2Connection = BazaDanych.polacz();

			// creating sql query

			String Zapytanie = new String();

			Zapytanie = "update Haslo set nazwa=? where idhasla='" + 3 + "'";
			getDatabaseStatement = db2Connection.prepareStatement(Zapytanie);
			getDatabaseStatement.setString(1, noweHaslo);
			getDatabaseStatement.execute();
			return true;
		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
			JOptionPane.showMessageDialog(null, "Nie uda\u0142o si\u0119 zmieni\u0107 has\u0142a");
		}

		finally {
			BazaDanych.zamknij(db2Connection);
		}
		return false;
	}

	/**
	 * Zapisuje nowy przepis: wiersz w Potrawy1, jego kategorie w Przepis i kazdy skladnik w
	 * Skladnik, malymi literami. Nazwa, ktora juz jest w bazie, daje komunikat i nic nie zapisuje.
	 * Zwraca, czy przepis dodano.
	 */
	public static boolean dodajPrzepis(String nazwa, String kategoria, List<String> skladniki, String opis) {
		Connection db2Connection = null;
		PreparedStatement getDatabaseStatement;
		nazwa = nazwa.trim().toLowerCase();

		try {
			db2Connection = BazaDanych.polacz();

			// najpierw potrawa: powtorzona nazwa konczy tu, zanim cokolwiek zapisano
			getDatabaseStatement = db2Connection
					.prepareStatement("INSERT into Potrawy1 (nazwa, opisprzepisu) values (?, ?)");
			getDatabaseStatement.setString(1, nazwa);
			getDatabaseStatement.setString(2, opis);
			getDatabaseStatement.execute();

			getDatabaseStatement = db2Connection.prepareStatement(
					"INSERT into Przepis (idpotrawy, idkategorii) select idpotrawy, idkategorii from Potrawy1, Kategorie where nazwa = ? and nazwakategorii = ?");
			getDatabaseStatement.setString(1, nazwa);
			getDatabaseStatement.setString(2, kategoria);
			getDatabaseStatement.execute();

			getDatabaseStatement = db2Connection.prepareStatement(
					"INSERT into Skladnik (idpotrawy, nazwaskladnika) select idpotrawy, ? from Potrawy1 where nazwa = ?");
			getDatabaseStatement.setString(2, nazwa);
			for (String skladnik : skladniki) {
				getDatabaseStatement.setString(1, skladnik.trim().toLowerCase());
				getDatabaseStatement.execute();
			}
			JOptionPane.showMessageDialog(null, "Dodano przepis");
			return true;
		}

		catch (SQLIntegrityConstraintViolationException blad2) {

			JOptionPane.showMessageDialog(null, "Taki przepis ju\u017c istnieje!");
		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
			JOptionPane.showMessageDialog(null, "Nie uda\u0142o si\u0119 doda\u0107 przepisu");
		}

		finally {
			BazaDanych.zamknij(db2Connection);
		}
		return false;
	}

}
