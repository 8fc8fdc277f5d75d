/*
 * Runs one query on its own connection and returns the first column of each row as a string. Any
 * failure is printed and shown in a dialog asking to restart, and the caller gets the rows read so
 * far. The finally block closes the connection whether or not the query succeeded.
 */
package fenvaza;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class BazaPobranieSkladnikow {
    
    public static ArrayList<String> BazaSkladniki(String zapytanie) {
        
        // Counts rows only for the console message, so it always equals the list size.
        int licznik = 0;
        
        ArrayList<String> listaSkladnikow = new ArrayList<String>();
        // Starts as null so the finally block can still call zamknij when connecting fails.
        Connection polaczenie = null;
        try {
            // sterownik MySQL
              Class.forName("com.mysql.jdbc.Driver");
            System.out.println("Sterowniki za\u0142adowane"); 
       
            // linia kodu ponizej zestawia polaczenie z baza danych
            polaczenie =BazaDanych.polacz();
            System.out.println("Po\u0142\u0105czenie nawi\u0105zane");
       
            Statement statement = polaczenie.createStatement();
       
            ResultSet res = statement.executeQuery(zapytanie);
            System.out.println("Wyniki zapytania: ");
            while (res.next()) {
                listaSkladnikow.add(res.getString(1));
                licznik++;
            }
            System.out.println("\n");
            System.out.println("Ilosc skladnikow to: "+licznik);
            // Closing again in finally is harmless, since JDBC close on an already closed
            // connection does nothing.
            polaczenie.close();
        } catch (Exception wyjatek) {
            System.out.println("B\u0142\u0105d");
            JOptionPane.showMessageDialog(null, "Wyst\u0105pi\u0142 b\u0142\u0105d z po\u0142\u0105czeniem! Uruchom aplikacj\u0119 jeszcze raz");
        } finally {
            // zamyka tez po bledzie zapytania
            BazaDanych.zamknij(polaczenie);
        }
        
        return listaSkladnikow;
    }
}
