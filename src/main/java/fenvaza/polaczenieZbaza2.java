/*
 * Looks up one dish's description by name in the Potrawy1 table, shows it in a message dialog and
 * returns it as a string. It loads the MySQL JDBC driver, takes a connection from
 * BazaDanych.polacz(), runs a parameterised query and appends every matching row. Any exception is
 * caught and only prints "Błąd", so the caller gets whatever text was gathered before the failure.
 */
package fenvaza;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

public class polaczenieZbaza2 {


    public String  polaczenie_z_baza2(String wyborPrzepisu) {
        StringBuffer sbzwroconyPrzepis = new StringBuffer();

        try {

            //1. Zaladowanie sterownika
            Class.forName("com.mysql.jdbc.Driver");

            System.out.println("Sterowniki załadowane");

            //2. Utworzenie obiektu polaczenia
            Connection polaczenie =
                    BazaDanych.polacz();

            System.out.println("Połączenie nawiązane");

            //3. Utworzenie obiektu zapytania
            String zapytanie = "select opisprzepisu "
                    + "from Potrawy1 "
                    + "where nazwa = ?";

            System.out.println("\nPołączenie nawiązane");

            PreparedStatement statement = polaczenie.prepareStatement(zapytanie);
            // The dish name is bound as a parameter rather than joined into the SQL text, so
            // quotes in a name do not change the query.
            statement.setString(1, wyborPrzepisu);


            //4.Wykonanie zapytania
            ResultSet res = statement.executeQuery();

            //5.Pobranie wyniku

            System.out.println("Wyniki zapytania: ");

            while(res.next())
            {
                System.out.print("\n" + res.getString(1) + " ");
                // Rows are appended with no separator, so if two dishes share a name their
                // descriptions run together in one string.
                sbzwroconyPrzepis.append(res.getString(1));
            }
            // The dialog opens even when no row matched, and then shows empty text.
            JOptionPane.showMessageDialog(null, sbzwroconyPrzepis.toString());


            //6. Zamkniecie polaczenia
            polaczenie.close();
        }catch(Exception wyjatek)
        {
            System.out.println("Błąd");
        }
        // Returns an empty string when nothing matched or when the failure came before the first
        // row.
        return sbzwroconyPrzepis.toString();
    }
}
