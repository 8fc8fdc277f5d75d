package fenvaza;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class polaczenieZbaza {
	/**
	 * Finds dishes in category kat that use any of the 20 given ingredients. Their names are
	 * returned, each followed by '_', ordered by match count with the most first; two dishes give
	 * "a_b_". Any error returns "".
	 */
	public String polaczenie_z_baza(String kat, String skl1, String skl2, String skl3, String skl4, String skl5,
			String skl6, String skl7, String skl8, String skl9, String skl10, String skl11, String skl12, String skl13,
			String skl14, String skl15, String skl16, String skl17, String skl18, String skl19, String skl20) {
		String zapytanie = new String();
		String Skladnik1 = new String();
		String Skladnik2 = new String();
		String Skladnik3 = new String();
		String Skladnik4 = new String();
		String Skladnik5 = new String();
		String Skladnik6 = new String();
		String Skladnik7 = new String();
		String Skladnik8 = new String();
		String Skladnik9 = new String();
		String Skladnik10 = new String();
		String Skladnik11 = skl11;
		String Skladnik12 = skl12;
		String Skladnik13 = skl13;
		String Skladnik14 = skl14;
		String Skladnik15 = skl15;
		String Skladnik16 = skl16;
		String Skladnik17 = skl17;
		String Skladnik18 = skl18;
		String Skladnik19 = skl19;
		String Skladnik20 = skl20;
		String kategoria = new String();
		String tytuly = new String();
		StringBuffer stTytuly = new StringBuffer(tytuly);

		Skladnik1 = skl1;
		Skladnik2 = skl2;
		Skladnik3 = skl3;
		Skladnik4 = skl4;
		Skladnik5 = skl5;
		Skladnik6 = skl6;
		Skladnik7 = skl7;
		Skladnik8 = skl8;
		Skladnik9 = skl9;
		Skladnik10 = skl10;
		kategoria = kat;
		// parametry: kategoria, potem 20 skladnikow
		zapytanie = "Select Potrawy1.nazwa, count(Potrawy1.nazwa) from Potrawy1 INNER JOIN Przepis ON Przepis.idpotrawy = Potrawy1.idpotrawy INNER JOIN Skladnik ON Przepis.idpotrawy = Skladnik.idpotrawy INNER JOIN Kategorie ON Przepis.idkategorii = Kategorie.idkategorii " + "where Kategorie.nazwakategorii = LOWER(?"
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

			PreparedStatement statement = polaczenie.prepareStatement(zapytanie);
			statement.setString(1, kategoria);
			statement.setString(2, Skladnik1);
			statement.setString(3, Skladnik2);
			statement.setString(4, Skladnik3);
			statement.setString(5, Skladnik4);
			statement.setString(6, Skladnik5);
			statement.setString(7, Skladnik6);
			statement.setString(8, Skladnik7);
			statement.setString(9, Skladnik8);
			statement.setString(10, Skladnik9);
			statement.setString(11, Skladnik10);
			statement.setString(12, Skladnik11);
			statement.setString(13, Skladnik12);
			statement.setString(14, Skladnik13);
			statement.setString(15, Skladnik14);
			statement.setString(16, Skladnik15);
			statement.setString(17, Skladnik16);
			statement.setString(18, Skladnik17);
			statement.setString(19, Skladnik18);
			statement.setString(20, Skladnik19);
			statement.setString(21, Skladnik20);

			ResultSet res = statement.executeQuery();
			System.out.println("Wyniki zapytania: ");
			//wyczyszczenie tablicy z pasujacymi skladnikami
			AutoSuggest.pasujaceSkladniki = new ArrayList<Integer>();
			while (res.next()) {
				stTytuly.append(res.getString(1) + "_");
				// Counts arrive as text and are parsed. The i-th count belongs to the i-th name in
				// the returned string.
				AutoSuggest.pasujaceSkladniki.add(new Integer(res.getString(2)));
				System.out.print("\n" + res.getString(1) + " "); 
				System.out.print(res.getString(2) + " ");
			}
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
	 * Returns the distinct ingredient names of the dish whose name equals the lowered title, each
	 * followed by '_', such as "jajka_mleko_". Returns "" when nothing matches or on any error.
	 */
	public static String pobranieWszystkichSkladnikow(String tytulPrzepisu) {
		String zapytanie = new String();
		String tytuly = new String();
		StringBuffer stTytuly = new StringBuffer(tytuly);
		zapytanie = "Select Skladnik.nazwaskladnika from Potrawy1 INNER JOIN Przepis ON "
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
