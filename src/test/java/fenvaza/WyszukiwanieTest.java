/*
 * Runs the main window through TestOkien helpers: typing ingredients, pressing buttons by their
 * text, double-clicking list rows and answering dialogs. The tests cover the suggestion popups,
 * ranked search with category filtering, clearing all fields, opening recipes as text or as an
 * image, listing missing ingredients, and the add-recipe form. Results are checked against the
 * list model, window contents and database rows.
 */
package fenvaza;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JWindow;

import org.junit.Test;

import JPG.ObrazFrame;
import JPG.ObrazPanel;

/** Podpowiedzi, wyszukiwanie, czyszczenie, otwieranie przepisu i obrazka, brakujace skladniki. */
public class WyszukiwanieTest extends TestOkien {

	/**
	 * Reads the list model on the event thread, so the copy reflects all updates queued so far.
	 */
	private List<String> lista() throws Exception {
		List<String> wiersze = new ArrayList<String>();
		naSwingu(() -> wiersze.addAll(Collections.list(program.model.elements())));
		return wiersze;
	}

	/**
	 * Fills the first two ingredient fields, clearing the second when only one is given, then
	 * presses the search button.
	 */
	private void szukaj(Window okno, String... skladniki) throws Exception {
		naSwingu(() -> {
			program.textField.setText(skladniki[0]);
			program.textField_1.setText(skladniki.length > 1 ? skladniki[1] : "");
		});
		nacisnij(okno, "Zatwierd\u017A");
	}

	/**
	 * Gathers label texts from every showing JWindow; these are the suggestion popups.
	 */
	private List<String> podpowiedzi() {
		List<String> slowa = new ArrayList<String>();
		for (Window w : Window.getWindows())
			if (w instanceof JWindow && w.isShowing())
				for (JLabel podpowiedz : wszystkie(w, JLabel.class))
					slowa.add(podpowiedz.getText());
		return slowa;
	}

	@Test
	public void podpowiedziWPoluSkladnika() throws Exception {
		// Three ingredients start with "k", but only two start with "ki", so typing "Ki" must list
		// exactly those two.
		przepis("bigos", "obiad", "", "kiełbasa", "kapusta", "kisiel");
		start();
		naSwingu(() -> program.textField_7.setText("Ki"));
		List<String> slowa = podpowiedzi();
		Collections.sort(slowa);
		assertEquals(Arrays.asList("kiełbasa", "kisiel"), slowa);

		naSwingu(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JWindow && w.isShowing()) {
					// Clicking the first label in the popup should insert its word and hide the
					// popup.
					JLabel pierwsza = (JLabel) ((JWindow) w).getContentPane().getComponent(0);
					pierwsza.dispatchEvent(new MouseEvent(pierwsza, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false));
				}
		});
		assertEquals("kiełbasa", program.textField_7.getText());
		assertEquals(Collections.emptyList(), podpowiedzi());

		naSwingu(() -> program.textField_7.setText("xyz"));
		assertEquals(Collections.emptyList(), podpowiedzi());
	}

	@Test
	public void szukanieWedlugLiczbyPasujacychIBrakWynikow() throws Exception {
		przepis("kotlet", "obiad", "", "mięso", "jajko");
		przepis("bigos", "obiad", "", "kapusta", "mięso");
		przepis("barszcz", "zupa", "", "burak");
		Window okno = start();

		// Mixed case still matches. bigos matches two ingredients and kotlet one, and rows read
		// "name count" with the higher count first.
		szukaj(okno, "Kapusta", "MIĘSO");
		assertEquals(Arrays.asList("bigos 2", "kotlet 1"), lista());

		// barszcz is in the zupa category, so with the initial category it is expected not to be
		// found. An empty result brings up a message and leaves the list empty.
		szukaj(okno, "burak");
		assertEquals("Brak pasuj\u0105cych przepis\u00F3w", odpowiedz(null, "OK"));
		assertEquals(Collections.emptyList(), lista());

		nacisnij(okno, "Zupa");
		szukaj(okno, "burak");
		assertEquals(Arrays.asList("barszcz 1"), lista());
	}

	@Test
	public void wyczyscOprozniaPola() throws Exception {
		Window okno = start();
		List<JTextField> pola = wszystkie(okno, JTextField.class);
		// The main window has exactly twenty text fields, and clearing must empty every one of
		// them.
		assertEquals(20, pola.size());
		naSwingu(() -> pola.forEach(pole -> pole.setText("mleko")));
		nacisnij(okno, "Wyczy\u015B\u0107");
		for (JTextField pole : pola)
			assertEquals("", pole.getText());
	}

	@Test
	public void otwarciePrzepisuZListy() throws Exception {
		przepis("bigos", "obiad", "Kapusta z mięsem.", "kapusta");
		Window okno = start();
		szukaj(okno, "kapusta");
		int przed = polaczenia();
		// kliknijDwaRazy returns the dialog's message, which is the description; the window then
		// shows the capitalised name, a newline and the description.
		assertEquals("Kapusta z mięsem.", kliknijDwaRazy(program.list, 0));
		wyswietlPrzepis przepis = czekajNaOkno(wyswietlPrzepis.class, null);
		assertEquals("Bigos\nKapusta z mięsem.", przepis.textArea.getText());
		assertEquals(przed, polaczenia());

		// przepis bez opisu otwiera sie jako tekst
		przepis("kotlet", "obiad", "", "jajko");
		szukaj(okno, "jajko");
		assertEquals("", kliknijDwaRazy(program.list, 0));
		assertEquals("Kotlet\n", czekajNaOkno(wyswietlPrzepis.class, null).textArea.getText());
	}

	@Test
	public void przepisZObrazkiem() throws Exception {
		// Writes a blank 31×17 JPEG and stores its file URI as the description. Opening the recipe
		// should then show an image window whose panel is sized to the image.
		File jpg = File.createTempFile("zupa", ".jpg");
		jpg.deleteOnExit();
		ImageIO.write(new BufferedImage(31, 17, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
		przepis("zupa z obrazka", "zupa", jpg.toURI().toString(), "burak");
		Window okno = start();
		nacisnij(okno, "Zupa");
		szukaj(okno, "burak");
		kliknijDwaRazy(program.list, 0);

		ObrazFrame obraz = czekajNaOkno(ObrazFrame.class, "Program obrazkowy");
		ObrazPanel panel = znajdz(obraz, ObrazPanel.class, null);
		assertEquals(new Dimension(31, 17), panel.getPreferredSize());
	}

	@Test
	public void brakujaceSkladnikiKolejnychPrzepisow() throws Exception {
		przepis("bigos", "obiad", "Dusić.", "kapusta", "kiełbasa", "mięso");
		przepis("kotlet", "obiad", "Smażyć.", "mięso", "jajko", "bułka");
		Window okno = start();

		szukaj(okno, "Kapusta", "mięso");
		kliknijDwaRazy(program.list, 0);
		wyswietlPrzepis bigos = czekajNaOkno(wyswietlPrzepis.class, null);
		// Pressed twice to check that a repeated press still reports only "kiełbasa" and does not
		// accumulate results.
		for (int i = 0; i < 2; i++) {
			nacisnij(bigos, "Brakuj\u0105ce Sk\u0142adniki");
			assertEquals("[kiełbasa]", odpowiedz(null, "OK"));
		}

		nacisnij(okno, "Wyczy\u015B\u0107");
		szukaj(okno, "jajko");
		assertEquals(Arrays.asList("kotlet 1"), lista());
		kliknijDwaRazy(program.list, 0);
		wyswietlPrzepis kotlet = czekajNaOkno(wyswietlPrzepis.class, null);
		nacisnij(kotlet, "Brakuj\u0105ce Sk\u0142adniki");
		// kotlet lacks "mięso" and "bułka" when only "jajko" was searched.
		assertEquals("[bułka, mięso]", odpowiedz(null, "OK"));
	}

	@Test
	public void dodanyPrzepisJestWyszukiwany() throws Exception {
		Window okno = start();
		// The first pass adds the recipe and closes the form; the second is refused as a duplicate
		// and leaves the form open.
		for (int raz = 0; raz < 2; raz++) {
			nacisnij(okno, "Dodaj przepis");
			DodajPrzepis1 dodaj = czekajNaOkno(DodajPrzepis1.class, null);
			naSwingu(() -> {
				// The padded name and "mąka " (with its trailing space) check that values are
				// trimmed. The stored ingredients are expected in lower case as "mąka" and
				// "twaróg", and the list row as "pierogi 2".
				dodaj.nazwa.setText(" Pierogi ");
				znajdz(dodaj, JRadioButton.class, "deser").doClick();
				dodaj.skladniki[0].setText("Twaróg");
				dodaj.skladniki[5].setText("mąka ");
				dodaj.opis.setText("Ulepić.");
			});
			nacisnij(dodaj, "Dodaj przepis");
			assertEquals(raz == 0 ? "Dodano przepis" : "Taki przepis ju\u017c istnieje!", odpowiedz(null, "OK"));
			assertEquals(raz == 0, !dodaj.isDisplayable());
		}
		// Only one recipe row exists after two attempts.
		assertEquals(Arrays.asList("1"), wiersze("SELECT COUNT(*) FROM Potrawy1"));
		assertEquals(Arrays.asList("mąka", "twaróg"), wiersze("SELECT nazwaskladnika FROM Skladnik ORDER BY 1"));

		nacisnij(okno, "Deser");
		szukaj(okno, "twaróg", "mąka");
		assertEquals(Arrays.asList("pierogi 2"), lista());
		kliknijDwaRazy(program.list, 0);
		assertEquals("Pierogi\nUlepić.", czekajNaOkno(wyswietlPrzepis.class, null).textArea.getText());
	}
}
