/*
 * Tests that build on TestOkien, which recreates the test database and provides helpers for rows
 * and windows. The first test starts the program and checks what it loads at startup: the current
 * password, the distinct ingredient names and the favourites. The second calls the
 * distinct-ingredient query directly. The last checks the multi-column and single-column query
 * helpers and that they leave no open connections.
 */
package fenvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Start programu i dwa wywolania publiczne na wierszach testu. */
public class ProgramTest extends TestOkien {

	@Test
	public void startCzytaHasloSkladnikiIUlubione() throws Exception {
		// Both recipes use "mięso", so the expected two-element list shows that duplicates are
		// dropped.
		przepis("bigos", "obiad", "Kapusta z miesem.", "kapusta", "mięso");
		przepis("kotlet", "obiad", "Smazyc.", "mięso");
		sql("INSERT INTO Ulubione VALUES ('Bigos')");

		assertTrue(start().isShowing());
		assertEquals("admin", AutoSuggest.biezaceHaslo);
		List<String> skladniki = new ArrayList<String>(program.listaSkladnikow);
		// Sorted because only the contents are checked, not the order.
		skladniki.sort(null);
		assertEquals(Arrays.asList("kapusta", "mięso"), skladniki);
		assertEquals(Arrays.asList("Bigos"), AutoSuggest.listaUlubionych);
	}

	@Test
	public void listaProduktowBezPowtorzen() throws Exception {
		przepis("bigos", "obiad", "", "kapusta", "mięso");
		przepis("kotlet", "obiad", "", "mięso");

		List<String> produkty = GenerowanieZapytan.pobierzListeProdutkow();
		produkty.sort(null);
		assertEquals(Arrays.asList("kapusta", "mięso"), produkty);
	}

	@Test
	public void wieleKolumnIZamknietePolaczenia() throws Exception {
		przepis("bigos", "obiad", "Kapusta.");
		przepis("kotlet", "obiad", "Smazyc.");
		// Connection count taken before the queries; the matching count afterwards shows each
		// helper closed its connection.
		int przed = polaczenia();

		assertEquals("[[bigos, Kapusta.], [kotlet, Smazyc.]]", BazaDanych
				.wykonajZapytanieWieluKolumn("select nazwa, opisprzepisu from Potrawy1 order by nazwa", 2).toString());
		assertEquals("[1, 2]", BazaDanych.wykonajZapytanieKolumny("select idpotrawy from Potrawy1 order by 1").toString());
		assertEquals(przed, polaczenia());
	}
}
