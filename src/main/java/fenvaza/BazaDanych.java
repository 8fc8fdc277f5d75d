/*
 * Runs SQL queries and returns their rows as object lists, opening a new JDBC connection for each
 * call and closing it when the call ends. polacz builds the connection from system properties. The
 * query methods store that connection in one shared static field through pobierzPolaczenie, read
 * the rows, then close it with zamknij. Errors are printed rather than thrown, so callers get an
 * empty or partial list. Because the field is shared, one query must finish before another starts.
 */
package fenvaza;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class BazaDanych {
	/**
	 * Replaced by each query call and closed when that call ends; null until the first connection
	 * succeeds.
	 */
	private static Connection polaczenie = null;

	/**
	 * Jedyne ustawienie polaczenia: -Dbaza.url, -Dbaza.uzytkownik, -Dbaza.haslo. Bez nich zostaja
	 * wartosci z pierwszej wersji programu.
	 */
	static Connection polacz() throws SQLException {
		return DriverManager.getConnection(
				System.getProperty("baza.url", "jdbc:mysql://203.0.113.10:3306/przepisy_db?characterEncoding=utf-8"),
				System.getProperty("baza.uzytkownik", "db_user"), System.getProperty("baza.haslo", "DB_PASSWORD"));
	}

	private static void pobierzPolaczenie() {
 		try {
            // sterownik MySQL
              Class.forName("com.mysql.jdbc.Driver");
			System.out.println("Sterowniki za\u0142adowane"); 
       
            // linia kodu ponizej zestawia polaczenie z baza danych
            polaczenie =polacz();
		} catch (Exception e) {
			System.out.println("Error: " + e.getMessage());
		}	
		
	}

	public static List<Object> wykonajZapytanieKolumny(String zapytanie) {
		List<Object> lista = new ArrayList<Object>();
		Statement statement;
		pobierzPolaczenie();
		try {
			// If connecting failed, the field is null or holds an earlier closed connection, so
			// this throws and the catch leaves the list empty.
			statement = polaczenie.createStatement();
			ResultSet res = statement.executeQuery(zapytanie);
			while (res.next()) {
				// pierwsza kolumna kazdego wiersza
				lista.add(res.getObject(1));
			}
		} catch (Exception e) {
			System.out.println("Error: " + e.getMessage());
		}
		zamknijPolaczenie();
		return lista;
	}
	/**
	 * With liczbaKolumn 2 and rows (a,1) and (b,2), the result is [[a,1],[b,2]]. A count larger
	 * than the result's columns makes getObject throw, which ends the loop and keeps the rows
	 * added so far.
	 */
	public static List<ArrayList<Object>> wykonajZapytanieWieluKolumn(String zapytanie , int liczbaKolumn) {
		List<ArrayList<Object>> lista = new ArrayList<ArrayList<Object>>();
		Statement statement;
		pobierzPolaczenie();
		try {
			statement = polaczenie.createStatement();
			ResultSet res = statement.executeQuery(zapytanie);
			while (res.next()) {
				ArrayList<Object> temp = new ArrayList<Object>();
				for(int k = 0; k<liczbaKolumn;k++) {
					temp.add(res.getObject(k+1));
					
				}
				lista.add(temp);
			}
		} catch (Exception e) {
			System.out.println("Error: " + e.getMessage());
		}

		zamknijPolaczenie();
		return lista;
	}
	
	private static void zamknijPolaczenie() {
		zamknij(polaczenie);
	}

	/** Zamyka polaczenie, a z nim jego zapytania i wyniki; null, gdy go nie nawiazano. */
	static void zamknij(Connection polaczenie) {
		try {
			if (polaczenie != null)
				polaczenie.close();
		} catch (Exception e) {
			System.out.println("Error: " + e.getMessage());
		}
	}
	

}
