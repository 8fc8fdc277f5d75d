/*
 * Queries recipes by category and ingredients. polaczenie_z_baza ranks dish names in a category by
 * how many of up to twenty given ingredients each contains. It returns the names joined with "_"
 * and leaves the matching counts, in the same order, in AutoSuggest.pasujaceSkladniki.
 * pobranieWszystkichSkladnikow returns one dish's ingredient names joined the same way. Each
 * method opens its own connection and closes it after reading; any exception is printed and gives
 * an empty string.
 */
package fenvaza;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class polaczenieZbaza {
	/**
	 * Each parameter is passed through LOWER before comparing, so input in any case matches names
	 * stored in lowercase. A slot bound to NULL compares as unknown and matches nothing.
	 */
	public String polaczenie_z_baza(String kat, String skl1, String skl2, String skl3, String skl4, String skl5,
			String skl6, String skl7, String skl8, String skl9, String skl10, String skl11, String skl12, String skl13,
			String skl14, String skl15, String skl16, String skl17, String skl18, String skl19, String skl20) {
		String tytuly = new String();
		StringBuffer stTytuly = new StringBuffer(tytuly);

		// parametry: kategoria, potem 20 skladnikow
		String zapytanie = "Select Potrawy1.nazwa, count(Potrawy1.nazwa) from Potrawy1 INNER JOIN Przepis ON Przepis.idpotrawy = Potrawy1.idpotrawy INNER JOIN Skladnik ON Przepis.idpotrawy = Skladnik.idpotrawy INNER JOIN Kategorie ON Przepis.idkategorii = Kategorie.idkategorii " + "where Kategorie.nazwakategorii = LOWER(?"
				+ ") AND (Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?) OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?) OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?) OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?) OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") " + "OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?) OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?) OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") OR Skladnik.nazwaskladnika = LOWER(?"
				+ ") ) group by Potrawy1.nazwa order by 2 desc";

		try {
			// sterownik MySQL
			  Class.forName("com.mysql.jdbc.Driver");
			System.out.println("Sterowniki za\u0142adowane");

			// linia kodu ponizej zestawia polaczenie z baza danych
			Connection polaczenie = BazaDanych.polacz();
			System.out.println("Po\u0142\u0105czenie nawi\u0105zane");

			// The count per dish is the number of its joined Skladnik rows equal to any listed
			// ingredient, and "order by 2 desc" puts the most matches first. For example, with
			// jajko and mleko entered, a dish having both counts 2 and comes before a dish having
			// only jajko, which counts 1. An ingredient entered twice still matches each stored
			// row only once.
			PreparedStatement statement = polaczenie.prepareStatement(zapytanie);
			// Index 1 is the category; indexes 2 to 21 take skl1 to skl20 in order, matching the
			// placeholder order in the query.
			statement.setString(1, kat);
			statement.setString(2, skl1);
			statement.setString(3, skl2);
			statement.setString(4, skl3);
			statement.setString(5, skl4);
			statement.setString(6, skl5);
			statement.setString(7, skl6);
			statement.setString(8, skl7);
			statement.setString(9, skl8);
			statement.setString(10, skl9);
			statement.setString(11, skl10);
			statement.setString(12, skl11);
			statement.setString(13, skl12);
			statement.setString(14, skl13);
			statement.setString(15, skl14);
			statement.setString(16, skl15);
			statement.setString(17, skl16);
			statement.setString(18, skl17);
			statement.setString(19, skl18);
			statement.setString(20, skl19);
			statement.setString(21, skl20);

			ResultSet res = statement.executeQuery();
			System.out.println("Wyniki zapytania: ");
			//wyczyszczenie tablicy z pasujacymi skladnikami
			AutoSuggest.pasujaceSkladniki = new ArrayList<Integer>();
			while (res.next()) {
				// Each name is followed by "_", so two dishes give "a_b_" with a trailing
				// separator. The nth name lines up with the nth count added below.
				stTytuly.append(res.getString(1) + "_");
				// The count is read as text and parsed into an Integer.
				AutoSuggest.pasujaceSkladniki.add(new Integer(res.getString(2)));
				System.out.print("\n" + res.getString(1) + " "); 
				System.out.print(res.getString(2) + " ");
			}
			// Assigned only after the loop finishes, so an exception anywhere above returns the
			// empty string.
			tytuly = stTytuly.toString();
			System.out.println("\n");
			System.out.println(tytuly);
			polaczenie.close();
		} catch (Exception wyjatek) {
			System.out.println("B\u0142\u0105d");
			
			

		}
		return tytuly;
	}
	/**
	 * Lists each ingredient of the dish whose name equals the lowercased title, grouped so each
	 * name appears once. The inner joins through Przepis and Kategorie mean a dish with no
	 * category row returns nothing.
	 */
	public static String pobranieWszystkichSkladnikow(String tytulPrzepisu) {
		String tytuly = new String();
		StringBuffer stTytuly = new StringBuffer(tytuly);
		String zapytanie = "Select Skladnik.nazwaskladnika from Potrawy1 INNER JOIN Przepis ON "
				+ "Przepis.idpotrawy = Potrawy1.idpotrawy INNER JOIN Skladnik ON "
				+ "Przepis.idpotrawy = Skladnik.idpotrawy INNER JOIN Kategorie ON "
				+ "Przepis.idkategorii = Kategorie.idkategorii where Potrawy1.nazwa = LOWER(?"
				+ ") group by Skladnik.nazwaskladnika";

		try {
			// sterownik MySQL
			  Class.forName("com.mysql.jdbc.Driver");
			System.out.println("Sterowniki za\u0142adowane");

			// linia kodu ponizej zestawia polaczenie z baza danych
			Connection polaczenie = BazaDanych.polacz();
			System.out.println("Po\u0142\u0105czenie nawi\u0105zane");

			PreparedStatement statement = polaczenie.prepareStatement(zapytanie);
			statement.setString(1, tytulPrzepisu);

			ResultSet res = statement.executeQuery();
			System.out.println("Wyniki zapytania: ");
			while (res.next()) {
				stTytuly.append(res.getString(1) + "_");
				System.out.print("\n" + res.getString(1) + " ");
			}
			// No rows leaves the buffer empty, so the result is "".
			tytuly = stTytuly.toString();
			System.out.println("\n");
			System.out.println(tytuly);
			polaczenie.close();
		} catch (Exception wyjatek) {
			System.out.println("B\u0142\u0105d");
			
			

		}
		return tytuly;
	}

}
