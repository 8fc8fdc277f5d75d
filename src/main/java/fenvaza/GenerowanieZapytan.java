/*
 * Returns the distinct ingredient names from Skladnik by casting each first-column value to
 * String. A value that is not a string ends the copy, and the caller gets the names gathered so
 * far.
 */
package fenvaza;

import java.util.ArrayList;
import java.util.List;

public class GenerowanieZapytan {
	public static List<String> pobierzListeProdutkow() {
		List<String> lista = new ArrayList<>();
		String zapytanie = "select distinct NazwaSkladnika from Skladnik";
		try {
			List<Object> listaT = BazaDanych.wykonajZapytanieKolumny(zapytanie);
			for (Object obj : listaT) {
				lista.add((String) obj);
			}
			return lista;
		} catch (Exception e) {
			System.out.println("Error: " + e.getMessage());
		}
		return lista;
	}
}
