package fenvaza;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;

/**
 * Wspolne dla testow: wlasna baza przepisy_test ze schematu programu na 127.0.0.1, wiersze
 * testu, szukanie okien i przyciskow oraz odpowiadanie na okna dialogowe.
 */
public abstract class TestOkien {

	AutoSuggest program;

	@Before
	public void przygotujBaze() throws Exception {
		baza(true);
		System.setProperty("baza.uzytkownik", "root");
		System.setProperty("baza.haslo", "");
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/?useSSL=false", "root", "")) {
			c.createStatement().execute("DROP DATABASE IF EXISTS przepisy_test");
			c.createStatement().execute("CREATE DATABASE przepisy_test");
		}
		String schemat = new String(Files.readAllBytes(Paths.get("src/main/resources/przepisy.sql")), StandardCharsets.UTF_8);
		try (Connection c = BazaDanych.polacz()) {
			for (String polecenie : schemat.split(";"))
				if (polecenie.trim().length() > 0)
					c.createStatement().execute(polecenie);
		}
	}

	/** Ustawienie polaczenia programu: baza testu albo (false) port, na ktorym nikt nie slucha. */
	static void baza(boolean dostepna) {
		System.setProperty("baza.url",
				"jdbc:mysql://127.0.0.1:" + (dostepna ? 3306 : 1) + "/przepisy_test?characterEncoding=utf-8&useSSL=false");
	}

	/** Otwarte polaczenia z baza testu, gdy serwer zamknie juz te, ktore zamknieto. */
	static int polaczenia() throws Exception {
		Thread.sleep(300);
		return Integer.parseInt(wiersze("SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE DB = 'przepisy_test'").get(0));
	}

	@After
	public void zamknijOkna() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	/** Polecenie SQL z parametrami na bazie testu. */
	static void sql(String polecenie, Object... wartosci) throws Exception {
		try (Connection c = BazaDanych.polacz(); PreparedStatement p = c.prepareStatement(polecenie)) {
			for (int i = 0; i < wartosci.length; i++)
				p.setObject(i + 1, wartosci[i]);
			p.execute();
		}
	}

	/** Pierwsze kolumny wierszy zapytania, jako tekst. */
	static List<String> wiersze(String zapytanie, Object... wartosci) throws Exception {
		List<String> wynik = new ArrayList<String>();
		try (Connection c = BazaDanych.polacz(); PreparedStatement p = c.prepareStatement(zapytanie)) {
			for (int i = 0; i < wartosci.length; i++)
				p.setObject(i + 1, wartosci[i]);
			ResultSet r = p.executeQuery();
			while (r.next())
				wynik.add(r.getString(1));
		}
		return wynik;
	}

	/** Przepis wprost w bazie, tak jak go czytaja zapytania programu. */
	static void przepis(String nazwa, String kategoria, String opis, String... skladniki) throws Exception {
		sql("INSERT INTO Potrawy1 (nazwa, opisprzepisu) VALUES (?, ?)", nazwa, opis);
		sql("INSERT INTO Przepis SELECT idpotrawy, idkategorii FROM Potrawy1, Kategorie WHERE nazwa = ? AND nazwakategorii = ?",
				nazwa, kategoria);
		for (String skladnik : skladniki)
			sql("INSERT INTO Skladnik SELECT idpotrawy, ? FROM Potrawy1 WHERE nazwa = ?", skladnik, nazwa);
	}

	/** Uruchamia program tak jak AutoSuggest.main i zwraca jego okno "fenvaza". */
	Window start() throws Exception {
		SwingUtilities.invokeAndWait(() -> program = new AutoSuggest());
		return czekajNaOkno(Window.class, "fenvaza");
	}

	static void naSwingu(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Naciska przycisk bez czekania, bo moze otworzyc okno modalne; potem czeka na kolejke. */
	static void nacisnij(Container okno, String tekst) throws Exception {
		AbstractButton przycisk = znajdz(okno, AbstractButton.class, tekst);
		SwingUtilities.invokeLater(przycisk::doClick);
		naSwingu(() -> {
		});
	}

	/**
	 * Podwojne klikniecie wiersza listy, jak myszka: najpierw jedno klikniecie, potem dwa. Zamyka
	 * okno z opisem przepisu i zwraca ten opis.
	 */
	static String kliknijDwaRazy(JList<?> lista, int wiersz) throws Exception {
		SwingUtilities.invokeLater(() -> {
			lista.setSelectedIndex(wiersz);
			for (int ile = 1; ile <= 2; ile++)
				lista.dispatchEvent(new MouseEvent(lista, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5,
						5, ile, false));
		});
		return odpowiedz(null, "OK");
	}

	/** Wszystkie skladniki typu w kontenerze, w glab, w kolejnosci dodania. */
	static <T extends Component> List<T> wszystkie(Container c, Class<T> typ) {
		List<T> wynik = new ArrayList<T>();
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k))
				wynik.add(typ.cast(k));
			if (k instanceof Container)
				wynik.addAll(wszystkie((Container) k, typ));
		}
		return wynik;
	}

	/** Pierwszy skladnik typu o danym tekscie (null: dowolny), szukany w glab. */
	static <T extends Component> T znajdz(Container c, Class<T> typ, String tekst) {
		for (T k : wszystkie(c, typ)) {
			String napis = k instanceof AbstractButton ? ((AbstractButton) k).getText()
					: k instanceof JTextComponent ? ((JTextComponent) k).getText()
							: k instanceof TextComponent ? ((TextComponent) k).getText() : null;
			if (tekst == null || tekst.equals(napis))
				return k;
		}
		return null;
	}

	/** Czeka na widoczne okno typu, o danym tytule (null: dowolnym); bierze najnowsze. */
	static <T extends Window> T czekajNaOkno(Class<T> typ, String tytul) throws Exception {
		for (int i = 0; i < 200; i++) {
			T znalezione = null;
			for (Window w : Window.getWindows())
				if (typ.isInstance(w) && w.isShowing() && (tytul == null || tytul.equals(tytulOkna(w))))
					znalezione = typ.cast(w);
			if (znalezione != null)
				return znalezione;
			Thread.sleep(50);
		}
		fail("brak okna " + typ.getSimpleName() + " " + tytul);
		return null;
	}

	private static String tytulOkna(Window w) {
		return w instanceof java.awt.Frame ? ((java.awt.Frame) w).getTitle()
				: w instanceof java.awt.Dialog ? ((java.awt.Dialog) w).getTitle() : null;
	}

	/** Czy program pokazuje (np. zaraz po odpowiedzi) kolejne okno dialogowe. */
	static boolean kolejnyDialog() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				return true;
		return false;
	}

	/**
	 * Czeka na okno dialogowe JOptionPane, wpisuje haslo (gdy podane), naciska przycisk i zwraca
	 * tresc komunikatu.
	 */
	static String odpowiedz(String haslo, String przycisk) throws Exception {
		JDialog dialog = czekajNaOkno(JDialog.class, null);
		String[] tresc = new String[1];
		naSwingu(() -> {
			tresc[0] = String.valueOf(znajdz(dialog, JOptionPane.class, null).getMessage());
			if (haslo != null)
				znajdz(dialog, JPasswordField.class, null).setText(haslo);
			znajdz(dialog, AbstractButton.class, przycisk).doClick();
		});
		for (int i = 0; i < 200 && dialog.isShowing(); i++)
			Thread.sleep(50);
		naSwingu(() -> {
		});
		return tresc[0];
	}
}
