/*
 * Reads every password stored in Haslo, one string per row, through BazaSkladniki. A failure gives
 * only the rows read before it.
 */
package fenvaza;

import java.util.List;

public class Zapytania {

	static List<String> PobranieHasla() {
		List<String> biezaceHasloTemp;
		String zapytanieHaslo = "Select Haslo.nazwa from Haslo";
		biezaceHasloTemp = BazaPobranieSkladnikow.BazaSkladniki(zapytanieHaslo);

		return biezaceHasloTemp;
	}
}
