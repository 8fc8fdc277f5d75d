package fenvaza;

import com.mysql.jdbc.PreparedStatement;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.List;

import javax.swing.JOptionPane;

public class DodajDoUlubionych {

	/**
	 * Inserts one dish name into Ulubione. Every SQLException, including a failed connection,
	 * shows the already-added message.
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
			getDatabaseStatement = (PreparedStatement) db2Connection.prepareStatement(Zapytanie);
			getDatabaseStatement.setString(1, potrawa);
			getDatabaseStatement.execute();
			JOptionPane.showMessageDialog(null, "Dodano potraw\u0119 do polecanych");
		}

		catch (SQLException blad2) {

			JOptionPane.showMessageDialog(null, "Taki przepis ju\u017c zosta\u0142 dodany!");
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
			
			getDatabaseStatement = (PreparedStatement) db2Connection.prepareStatement(Zapytanie);
			getDatabaseStatement.setString(1, zaznaczonyTytul);
			getDatabaseStatement.execute();
			JOptionPane.showMessageDialog(null, "Usuni\u0119to potraw\u0119 z polecanych");
		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
		}
	}

	/**
	 * Replaces the description of every Potrawy1 row named tytul with the buffer's current text. A
	 * null buffer is written as the text "null". Errors are only printed, and nothing is shown to
	 * the user.
	 */
	public static void zmien(String tytul, StringBuffer opis) {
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
			getDatabaseStatement = (PreparedStatement) db2Connection.prepareStatement(Zapytanie);
			getDatabaseStatement.setString(1, String.valueOf(opis));
			getDatabaseStatement.setString(2, tytul);
			getDatabaseStatement.execute();

		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
		}
	}

	/**
	 * Writes the new password into the Haslo row picked by the fixed idhasla in the query. Only
	 * the new value is a bound parameter. The caller shows the confirmation; errors here are only
	 * printed.
	 */
	public static void zmienHaslo(String noweHaslo) {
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
			getDatabaseStatement = (PreparedStatement) db2Connection.prepareStatement(Zapytanie);
			getDatabaseStatement.setString(1, noweHaslo);
			getDatabaseStatement.execute();

		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
		}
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
			getDatabaseStatement = (PreparedStatement) db2Connection
					.prepareStatement("INSERT into Potrawy1 (nazwa, opisprzepisu) values (?, ?)");
			getDatabaseStatement.setString(1, nazwa);
			getDatabaseStatement.setString(2, opis);
			getDatabaseStatement.execute();

			getDatabaseStatement = (PreparedStatement) db2Connection.prepareStatement(
					"INSERT into Przepis (idpotrawy, idkategorii) select idpotrawy, idkategorii from Potrawy1, Kategorie where nazwa = ? and nazwakategorii = ?");
			getDatabaseStatement.setString(1, nazwa);
			getDatabaseStatement.setString(2, kategoria);
			getDatabaseStatement.execute();

			getDatabaseStatement = (PreparedStatement) db2Connection.prepareStatement(
					"INSERT into Skladnik (idpotrawy, nazwaskladnika) select idpotrawy, ? from Potrawy1 where nazwa = ?");
			getDatabaseStatement.setString(2, nazwa);
			for (String skladnik : skladniki) {
				getDatabaseStatement.setString(1, skladnik.trim().toLowerCase());
				getDatabaseStatement.execute();
			}
			db2Connection.close();
			JOptionPane.showMessageDialog(null, "Dodano przepis");
			return true;
		}

		catch (SQLIntegrityConstraintViolationException blad2) {

			JOptionPane.showMessageDialog(null, "Taki przepis ju\u017c istnieje!");
		}

		catch (SQLException blad2) {

			blad2.printStackTrace();
		}
		return false;
	}

}
