/*
 * Drives recipe windows and the main window through TestOkien helpers, with answers typed into
 * option dialogs. The tests cover the favourites list and deleting from it behind a password,
 * saving a recipe to a text file, adding a favourite once, password-gated editing (including a
 * save against an unreachable database), changing the password and the contact window. Each step
 * checks both the dialog messages and the database rows.
 */
package fenvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.FileDialog;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

import org.junit.Test;

/** Ulubione, okno przepisu (zapis, edycja, polecane), zmiana hasla i kontakt. */
public class PrzepisTest extends TestOkien {

	/**
	 * Inserts one recipe, searches for its ingredient and double-clicks the first row.
	 * kliknijDwaRazy also dismisses the description dialog, and the method then returns the recipe
	 * window.
	 */
	private wyswietlPrzepis otworzBigos() throws Exception {
		przepis("bigos", "obiad", "Kapusta z mięsem.", "kapusta");
		Window okno = start();
		naSwingu(() -> program.textField.setText("kapusta"));
		nacisnij(okno, "Zatwierd\u017A");
		kliknijDwaRazy(program.list, 0);
		return czekajNaOkno(wyswietlPrzepis.class, null);
	}

	@Test
	public void polecaneIUsuwanieZHaslem() throws Exception {
		sql("INSERT INTO Ulubione VALUES ('Bigos'), ('Kotlet')");
		Window okno = start();
		JButton usun = znajdz(okno, JButton.class, "Usu\u0144 przepis");
		// Deleting is disabled until the favourites list has been shown.
		assertFalse(usun.isEnabled());
		nacisnij(okno, "Polecane Potrawy");
		assertEquals(Arrays.asList("Bigos", "Kotlet"), Collections.list(program.model.elements()));
		assertTrue(usun.isEnabled());

		// Double-clicking row 1 selects "Kotlet"; the recipe window is then closed so the later
		// delete acts on that selection.
		kliknijDwaRazy(program.list, 1);
		czekajNaOkno(wyswietlPrzepis.class, null).dispose();
		nacisnij(okno, "Usu\u0144 przepis");
		// The first odpowiedz types a wrong password into the prompt; the second reads the error
		// message that follows.
		odpowiedz("zle", "OK");
		assertEquals("Zle haslo!!!", odpowiedz(null, "OK"));
		assertEquals(Arrays.asList("Bigos", "Kotlet"), wiersze("SELECT NazwaPotrawy FROM Ulubione ORDER BY 1"));

		nacisnij(okno, "Usu\u0144 przepis");
		odpowiedz("admin", "OK");
		assertEquals("Usuni\u0119to potraw\u0119 z polecanych", odpowiedz(null, "OK"));
		// Only the selected "Kotlet" is gone, both in the table and in the list model.
		assertEquals(Arrays.asList("Bigos"), wiersze("SELECT NazwaPotrawy FROM Ulubione"));
		assertEquals(Arrays.asList("Bigos"), Collections.list(program.model.elements()));
	}

	@Test
	public void zapisDoPlikuTxt() throws Exception {
		wyswietlPrzepis przepis = otworzBigos();
		File katalog = Files.createTempDirectory("przepis").toFile();
		// First pass (null) cancels with the dialog's last button; second pass types a path and
		// saves with the first button. The saved file is expected to get a ".txt" suffix.
		for (String nazwa : Arrays.asList(null, new File(katalog, "bigos").getPath())) {
			nacisnij(przepis, "Zapisz");
			FileDialog dialog = czekajNaOkno(FileDialog.class, "Zapisz przepis");
			naSwingu(() -> {
				// okno zapisu z AWT (pom.xml wylacza okno GTK): pole nazwy pliku, pierwszy przycisk
				// zapisuje, ostatni anuluje
				List<Button> przyciski = wszystkie(dialog, Button.class);
				Button przycisk = przyciski.get(nazwa == null ? przyciski.size() - 1 : 0);
				if (nazwa != null)
					znajdz(dialog, TextField.class, "").setText(nazwa);
				przycisk.dispatchEvent(new ActionEvent(przycisk, ActionEvent.ACTION_PERFORMED, przycisk.getActionCommand()));
			});
		}
		File plik = new File(katalog, "bigos.txt");
		// Polls up to 100 × 50 ms = 5 s, because the file may be written after the dialog has
		// already closed.
		for (int i = 0; i < 100 && plik.length() == 0; i++)
			Thread.sleep(50);
		// Expected content is the capitalised name, a newline, then the description.
		assertEquals("Bigos\nKapusta z mięsem.", new String(Files.readAllBytes(plik.toPath()), StandardCharsets.UTF_8));
		// anulowane okno (katalog biezacy, brak nazwy) nie zapisuje pliku "null.txt"
		assertFalse(new File("null.txt").delete());
	}

	@Test
	public void dodajDoPolecanychRaz() throws Exception {
		wyswietlPrzepis przepis = otworzBigos();
		int przed = polaczenia();
		nacisnij(przepis, "Dodaj do polecanych");
		assertEquals("Dodano potraw\u0119 do polecanych", odpowiedz(null, "OK"));
		// A second add of the same recipe is expected to be refused and to leave a single row.
		nacisnij(przepis, "Dodaj do polecanych");
		assertEquals("Taki przepis ju\u017c zosta\u0142 dodany!", odpowiedz(null, "OK"));
		assertEquals(Arrays.asList("Bigos"), wiersze("SELECT NazwaPotrawy FROM Ulubione"));
		assertEquals(przed, polaczenia());
	}

	@Test
	public void edycjaPrzepisuZHaslem() throws Exception {
		wyswietlPrzepis przepis = otworzBigos();
		nacisnij(przepis, "Edytuj przepis");
		odpowiedz("zle", "OK");
		assertEquals("Zle haslo!!!", odpowiedz(null, "OK"));
		assertFalse(przepis.textArea.isEditable());

		nacisnij(przepis, "Edytuj przepis");
		odpowiedz("admin", "OK");
		assertTrue(przepis.textArea.isEditable());
		naSwingu(() -> przepis.textArea.setText("Bigos\nKapusta.\nDusić."));
		// The URL is pointed at port 1, so the save fails. The area stays editable and no second
		// dialog follows.
		baza(false);
		nacisnij(przepis, "Wy\u015Blij zmieniony przepis");
		assertEquals("Nie uda\u0142o si\u0119 zapisa\u0107 zmian", odpowiedz(null, "OK"));
		assertFalse(kolejnyDialog());
		assertTrue(przepis.textArea.isEditable());
		baza(true);
		nacisnij(przepis, "Wy\u015Blij zmieniony przepis");
		assertEquals("Przepis zosta\u0142 zmieniony", odpowiedz(null, "OK"));
		// The stored description is the text after the first line plus a trailing newline:
		// "Bigos\nKapusta.\nDusić." becomes "Kapusta.\nDusić.\n".
		assertEquals(Arrays.asList("Kapusta.\nDusić.\n"), wiersze("SELECT opisprzepisu FROM Potrawy1"));
		assertFalse(przepis.textArea.isEditable());
	}

	@Test
	public void zmianaHasla() throws Exception {
		Window okno = start();
		String[] komunikaty = { "B\u0142\u0119dne Stare haslo!!!", "Nie uda\u0142o si\u0119 zmieni\u0107 has\u0142a",
				"Twoje has\u0142o zosta\u0142o zmienione" };
		// Attempt 0 uses a wrong old password with the database up; attempt 1 uses the correct one
		// with the database unreachable; attempt 2 succeeds. komunikaty is indexed by attempt.
		for (int proba = 0; proba < 3; proba++) {
			String stare = proba == 0 ? "zle" : "admin";
			baza(proba != 1);
			nacisnij(okno, "Zmie\u0144 Has\u0142o");
			ZmianaHasla zmiana = czekajNaOkno(ZmianaHasla.class, null);
			naSwingu(() -> {
				// With a null text, znajdz returns the first password field, taken as the old
				// password; content-pane component 1 is the new one.
				znajdz(zmiana, JPasswordField.class, null).setText(stare);
				((JPasswordField) zmiana.getContentPane().getComponent(1)).setText("nowe");
			});
			nacisnij(zmiana, "Zatwierd\u017a");
			assertEquals(komunikaty[proba], odpowiedz(null, "OK"));
			assertFalse(kolejnyDialog());
			zmiana.dispose();
		}
		// The new password must be in the row with idhasla 3 and in the program's in-memory copy.
		assertEquals(Arrays.asList("nowe"), wiersze("SELECT nazwa FROM Haslo WHERE idhasla = 3"));
		assertEquals("nowe", AutoSuggest.biezaceHaslo);
	}

	@Test
	public void kontaktZAdresami() throws Exception {
		// Concatenates every label in the contact window and checks that both expected e-mail
		// texts appear.
		nacisnij(start(), "Kontakt");
		Kontakt kontakt = czekajNaOkno(Kontakt.class, null);
		StringBuilder tekst = new StringBuilder();
		for (JLabel etykieta : wszystkie(kontakt, JLabel.class))
			tekst.append(etykieta.getText());
		assertTrue(tekst.toString().contains("jan.nowak@example.com"));
		assertTrue(tekst.toString().contains("anna.kowalska@example.com"));
	}
}
