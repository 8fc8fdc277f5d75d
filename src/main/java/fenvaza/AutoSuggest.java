/*
 * Builds the main recipe-search window: twenty ingredient fields that suggest names read from the
 * Skladnik table, six radio buttons that set kategoria, a column of action buttons and a result
 * list. Pressing Zatwierdź reads every field, sends the texts and kategoria to polaczenieZbaza,
 * and lists each returned title with its match count appended. Polecane Potrawy fills the same
 * list from the Ulubione table instead. The static flags pokazaneWyniki and pokazaneUlubione
 * record which of the two the list holds; the double-click handler reads them to decide whether to
 * strip the count, whether to rebuild the ingredient lists and how to open the recipe. Deleting a
 * favourite asks for the password read when the window is built.
 */
package fenvaza;

import JPG.ObrazFrame;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EmptyBorder;

/**
 * One object is created by main and registered as the ActionListener of every button and category
 * radio button. Its instance fields carry the state that the search, the list listeners and the
 * delete dialog pass between each other.
 */
public class AutoSuggest extends JFrame implements ActionListener {

	public static JFrame frame;
	private JRadioButton rdbtnZupa;
	private JMenuBar menuBar_1;
	private JMenuItem mntmFile;
	private JMenuItem mntmEdit;

	/**
	 * Static, so these lists are shared by every AutoSuggest instance. Each search, double-click
	 * and "Brakujące Składniki" press refills the lists it uses.
	 */
	static List<String> ListaWpisanychSkladnikow = new ArrayList<String>();
	// lista do ktorej przypisujemy skladniki zwrócone przez baze
	static List<String> ListaSkladnikowPotrawy = new ArrayList<String>();
	//na podstawie tej metody znajdujemy i zliczamy liste skadnikow wpisanych przez uzytkownika
	static List<String> znalezioneSkladniki = new ArrayList<String>();
	// skladniki potrawy, ktorych uzytkownik nie wpisal (Metody.BrakujaceSkladniki)
	static List<String> ListaBrakujacychSkladnikow = new ArrayList<String>(); 
	// kolejnosc takiej listy sklada sie z liczbami odpowiadajacymi ile razy wystapil dany skladnik
	static List<Integer> pasujaceSkladniki = new ArrayList<Integer>();
	/**
	 * Text of each ingredient field as read at the last Zatwierdź press: skladnik1 comes from
	 * textField and skladnikN from textField_(N-1). All twenty go to polaczenie_z_baza in that
	 * order.
	 */
	String skladnik1 = new String();
	String skladnik2 = new String();
	String skladnik3 = new String();
	String skladnik4 = new String();
	String skladnik5 = new String();
	String skladnik6 = new String();
	String skladnik7 = new String();
	String skladnik8 = new String();
	String skladnik9 = new String();
	String skladnik10 = new String();
	String skladnik11 = new String();
	String skladnik12 = new String();
	String skladnik13 = new String();
	String skladnik14 = new String();
	String skladnik15 = new String();
	String skladnik16 = new String();
	String skladnik17 = new String();
	String skladnik18 = new String();
	String skladnik19 = new String();
	String skladnik20 = new String();
	/**
	 * Lower-case category sent with every search. The radio handlers set it, and the constructor
	 * starts it at "obiad" to match the preselected Obiad button.
	 */
	String kategoria = new String();
	/**
	 * Title of the double-clicked entry. For search results it has the appended match count
	 * removed before it is used in database calls.
	 */
	String tytulPrzepisu = new String();
	/**
	 * Text returned by polaczenie_z_baza2 for the clicked title; its ending decides whether
	 * ObrazFrame or wyswietlPrzepis shows it.
	 */
	String zwroconyPrzepis = new String();
	JList list;
	JScrollPane scrollpane;
	/**
	 * Backs the result list; each refill removes all elements first, so the list never mixes
	 * favourites and search results.
	 */
	DefaultListModel model;
	/**
	 * Raw "_"-joined title string from the last search; tytulytablica holds its pieces after
	 * splitting.
	 */
	String tytuly = new String();
	String[] tytulytablica = null;
	/**
	 * Twenty slots, one per ingredient field. The double-click handler writes the normalised
	 * entries here and then wraps the array as ListaWpisanychSkladnikow.
	 */
	String[] tab = new String[20];
	/**
	 * The constructor replaces these five buttons with new ones that join the button group; only
	 * the replacements are shown and listened to.
	 */
	JRadioButton rdbtnObiad = new JRadioButton("obiad", true);
	JRadioButton rdbtnDeser = new JRadioButton("deser", false);
	JRadioButton rdbtnCiasto = new JRadioButton("ciasto", false);
	JRadioButton rdbtnPrzekaska = new JRadioButton("przekaska", false);
	JRadioButton rdbtnFastfood = new JRadioButton("fastfood", false);
	JButton btnZatwierdz, btnDodajPrzepis, btnOAutorach;
	private JButton btnUlubione;
	private JButton btnWyczy;
	JButton btnHaslo;
	private JButton btnKontakt;
	/**
	 * Static, so they keep their values across instances; the search and favourites handlers
	 * always set them as an opposite pair.
	 */
	static boolean pokazaneUlubione = false;
	static boolean pokazaneWyniki = false;

	JTextField textField, textField_1, textField_2, textField_3, textField_4, textField_5, textField_6, textField_7,
			textField_8, textField_9;
	private JTextField textField_10;
	private JTextField textField_11;
	private JTextField textField_12;
	private JTextField textField_13;
	private JTextField textField_14;
	private JTextField textField_15;
	private JTextField textField_16;
	private JTextField textField_17;
	private JTextField textField_18;
	private JTextField textField_19;
	JButton usunPrzepis = new JButton();

	/**
	 * Reloaded from Ulubione each time favourites are shown and after each successful delete.
	 */
	static ArrayList<String> listaUlubionych;
	/**
	 * Text of the entry last clicked once, exactly as displayed. The delete handler passes it to
	 * DodajDoUlubionych.Usun.
	 */
	String zaznaczonyTytul;

	/**
	 * Every distinct ingredient name, loaded once in the constructor. It is the dictionary of all
	 * twenty suggestors and is handed to DodajPrzepis1.
	 */
	final List<String> listaSkladnikow;
	private JLabel lblNewLabel;
	/**
	 * Password the delete dialog compares against. It is assigned only in the constructor, from
	 * the first entry Zapytania.PobranieHasla returns.
	 */
	static String biezaceHaslo;

	/**
	 * Runs the database reads first (password, all ingredients, favourites), then builds the
	 * suggestors, the components and the local frame that is actually shown.
	 */
	public AutoSuggest() {
		List<String> biezaceHasloTemp = Zapytania.PobranieHasla();
		// The query result must hold at least one entry; get(0) on an empty list throws and the
		// window is never built.
		biezaceHaslo = biezaceHasloTemp.get(0);
		this.setIconImage(Toolkit.getDefaultToolkit().getImage("C:\\Users\\uzytkownik\\Desktop\\Projekt kompetencyjny\\coollogo_com-311474869.jpg"));
		// pobranie i
		// wyswietlenie
		// skladnikow do
		// rozwijanego menu, wykonujemy zapytanie do
		// bazy, ktore pobierze nam wszystkie skladniki
		String string = "Select DISTINCT Skladnik.nazwaskladnika from Skladnik";
		
		// Loaded before the suggestors are created, because their wordTyped overrides read this
		// final field.
		listaSkladnikow = BazaPobranieSkladnikow.BazaSkladniki(string);		//tworzymy liste skladnikow

		String zapytanie = "Select DISTINCT Ulubione.NazwaPotrawy from Ulubione";
		// Used only to prime listaUlubionych; the list shows nothing until a button fills it.
		listaUlubionych = BazaPobranieSkladnikow.BazaSkladniki(zapytanie);
		
		for (int i = 0; i < listaSkladnikow.size(); i++)
			System.out.println(listaSkladnikow.get(i)); // wyswietla liste skladnikow
		// This local frame hides the static field of the same name. It is the window made visible
		// at the end and the parent passed to every AutoSuggestor.
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		try {
			// A look and feel applies to components created after it is set, so it comes before
			// the fields and buttons. On failure the trace is printed and the default look stays.
			UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException
				| UnsupportedLookAndFeelException e1) {
			e1.printStackTrace();
		}

		// The column count only sizes the field's preferred width; with the null layout the later
		// setBounds calls fix the real size.
		textField = new JTextField(10);
		textField_1 = new JTextField(10);
		textField_2 = new JTextField(10);
		textField_3 = new JTextField(10);
		textField_4 = new JTextField(10);
		textField_5 = new JTextField(10);
		textField_6 = new JTextField(10);
		textField_7 = new JTextField(10);
		textField_8 = new JTextField(10);
		textField_9 = new JTextField(10);
		textField_10 = new JTextField(10);
		textField_11 = new JTextField(10);
		textField_12 = new JTextField(10);
		textField_13 = new JTextField(10);
		textField_14 = new JTextField(10);
		textField_15 = new JTextField(10);
		textField_16 = new JTextField(10);
		textField_17 = new JTextField(10);
		textField_18 = new JTextField(10);
		textField_19 = new JTextField(10);

		// Each suggestor sets listaSkladnikow as its dictionary again on every typed word and then
		// lets the superclass build the suggestions. The same shared list backs all twenty fields.
		new AutoSuggestor(textField, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		// Identical to the first suggestor except for the field it watches; the same holds for the
		// remaining eighteen.
		new AutoSuggestor(textField_1, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_2, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_3, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_4, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_5, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_6, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_7, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_8, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_9, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_10, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_11, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_12, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_13, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_14, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_15, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_16, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_17, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_18, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		new AutoSuggestor(textField_19, frame, null, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f) {
			@Override
			boolean wordTyped(String typedWord) {
				// create dictionary and add words
				setDictionary(listaSkladnikow);
				return super.wordTyped(typedWord);
			}

		};
		
		JPanel contentPane = new JPanel();
		textField.setToolTipText("Podaj sk\u0142adnik");
		// Fields textField to textField_9 form the left column at x=279 and textField_10 to
		// textField_19 the right one at x=434. Rows are 26 px tall, roughly 26 to 31 px apart.
		textField.setBounds(279, 8, 145, 26);

		contentPane.add(textField);
		textField_1.setToolTipText("Podaj sk\u0142adnik");
		textField_1.setBounds(279, 34, 145, 26);

		contentPane.add(textField_1);
		textField_2.setToolTipText("Podaj sk\u0142adnik");
		textField_2.setBounds(279, 60, 145, 26);

		contentPane.add(textField_2);
		textField_3.setToolTipText("Podaj sk\u0142adnik");
		textField_3.setBounds(279, 86, 145, 26);

		contentPane.add(textField_3);
		textField_4.setToolTipText("Podaj sk\u0142adnik");
		textField_4.setBounds(279, 112, 145, 26);

		contentPane.add(textField_4);
		textField_5.setToolTipText("Podaj sk\u0142adnik");
		textField_5.setBounds(279, 138, 145, 26);

		contentPane.add(textField_5);
		textField_6.setToolTipText("Podaj sk\u0142adnik");
		textField_6.setBounds(279, 165, 145, 26);

		contentPane.add(textField_6);
		textField_7.setToolTipText("Podaj sk\u0142adnik");
		textField_7.setBounds(279, 195, 145, 26);

		contentPane.add(textField_7);
		textField_8.setToolTipText("Podaj sk\u0142adnik");
		// textField_8 sits at y=257, below textField_9 at y=226. On screen the ninth and tenth
		// left-column fields therefore appear in reverse of their order in the search.
		textField_8.setBounds(279, 257, 145, 26);

		contentPane.add(textField_8);
		textField_9.setToolTipText("Podaj sk\u0142adnik");
		textField_9.setBounds(279, 226, 145, 26);

		contentPane.add(textField_9);
		textField_10.setToolTipText("Podaj sk\u0142adnik");
		textField_10.setBounds(434, 8, 145, 26);

		contentPane.add(textField_10);
		textField_11.setToolTipText("Podaj sk\u0142adnik");
		textField_11.setBounds(434, 34, 145, 26);

		contentPane.add(textField_11);
		textField_12.setToolTipText("Podaj sk\u0142adnik");
		textField_12.setBounds(434, 60, 145, 26);

		contentPane.add(textField_12);
		textField_13.setToolTipText("Podaj sk\u0142adnik");
		textField_13.setBounds(434, 86, 145, 26);

		contentPane.add(textField_13);
		textField_14.setToolTipText("Podaj sk\u0142adnik");
		textField_14.setBounds(434, 112, 145, 26);

		contentPane.add(textField_14);
		textField_15.setToolTipText("Podaj sk\u0142adnik");
		textField_15.setBounds(434, 138, 145, 26);

		contentPane.add(textField_15);
		textField_16.setToolTipText("Podaj sk\u0142adnik");
		textField_16.setBounds(434, 165, 145, 26);

		contentPane.add(textField_16);
		textField_17.setToolTipText("Podaj sk\u0142adnik");
		textField_17.setBounds(434, 195, 145, 26);

		contentPane.add(textField_17);
		textField_18.setToolTipText("Podaj sk\u0142adnik");
		textField_18.setBounds(434, 226, 145, 26);

		contentPane.add(textField_18);
		textField_19.setToolTipText("Podaj sk\u0142adnik");
		textField_19.setBounds(434, 257, 145, 26);

		contentPane.add(textField_19);

		btnKontakt = new JButton("Kontakt");
		btnKontakt.setFont(new Font("Times New Roman", Font.PLAIN, 15));
		btnKontakt.setBounds(279, 314, 132, 26);
		contentPane.add(btnKontakt);
		btnKontakt.addActionListener(this);

		usunPrzepis = new JButton("Usu\u0144 przepis");
		usunPrzepis.setFont(new Font("Times New Roman", Font.PLAIN, 15));
		usunPrzepis.setBounds(279, 286, 132, 23);
		// Starts disabled. Only Polecane Potrawy enables it; searching, clearing and opening Dodaj
		// przepis disable it again, so deletion is offered only while favourites are listed.
		usunPrzepis.setEnabled(false);
		contentPane.add(usunPrzepis);
		usunPrzepis.addActionListener(this);

		// These settings apply to this AutoSuggest object; the window the user sees is the local
		// frame configured at the end.
		setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 607, 435);
		model = new DefaultListModel();
		list = new JList(model);
		list.setFont(new Font("Times New Roman", Font.ITALIC, 14));
		// Handles both clicks on the list: a single click records the entry for deletion, and a
		// double click opens the recipe.
		list.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				// The null check skips double clicks on empty space when nothing is selected.
				if (e.getClickCount() == 2 && list.getSelectedValue() != null) {
					tytulPrzepisu = list.getSelectedValue().toString();
					// The list shows favourites or search results; the two handlers below always set
					// pokazaneUlubione and pokazaneWyniki to opposite values.
					if(pokazaneUlubione==false){
						// odciecie dopisanej liczby pasujacych skladnikow
						tytulPrzepisu=tytulPrzepisu.substring(0,tytulPrzepisu.lastIndexOf(' '));
					}
					// The returned ingredients are joined with "_". StringTokenizer skips empty
					// tokens, so "a__b" gives two ingredients.
					String temp = polaczenieZbaza.pobranieWszystkichSkladnikow(tytulPrzepisu); //pobieramy calaPotrawe
					StringTokenizer tokenizer = new StringTokenizer(temp, "_");

					// Only after a search. After favourites the ingredient lists are left as they
					// were.
					if (pokazaneWyniki == true) {
						ListaSkladnikowPotrawy.clear();
						while (tokenizer.hasMoreTokens())
							ListaSkladnikowPotrawy.add(tokenizer.nextToken());

						System.out.println(ListaSkladnikowPotrawy.size());
						// Trims and lowers each entered ingredient into tab, in field order, as the
						// search does.
						for (int i = 0; i < ListaWpisanychSkladnikow.size(); i++) {
							// The index stays inside tab's twenty slots, because after any search
							// ListaWpisanychSkladnikow holds exactly twenty entries: an empty list
							// gains 20, and a list of 20 is replaced before 20 are added.
							tab[i] = ((ListaWpisanychSkladnikow.get(i)).trim().toLowerCase());
							System.out.println(tab[i]);

						}
						// Arrays.asList gives a fixed-size list of 20 backed by tab. Any add would
						// throw, which is why the search replaces a list of size 20 with a new
						// ArrayList before appending.
						ListaWpisanychSkladnikow = Arrays.asList(tab);
						System.out.println(ListaSkladnikowPotrawy.size());
					}
					polaczenieZbaza2 polaczenie2 = new polaczenieZbaza2();
					// A new polaczenieZbaza2 is made for each double click; the title passed is
					// the stripped one for search results.
					zwroconyPrzepis = polaczenie2.polaczenie_z_baza2(tytulPrzepisu);
					// The image viewer is used only for search results whose returned text ends in
					// "jpg". A shorter or empty description opens as text.
					if ((pokazaneUlubione != true) && zwroconyPrzepis.endsWith("jpg"))
					{  new ObrazFrame(zwroconyPrzepis);}
					else{ 
					new wyswietlPrzepis(zwroconyPrzepis,tytulPrzepisu); }
				}
				// Swing reports a click count of 1 before a count of 2, so a double click also
				// updates zaznaczonyTytul.
				if(e.getClickCount()==1 && list.getSelectedValue() != null){
					zaznaczonyTytul = list.getSelectedValue().toString();
				}
				}
		});// podwojne klikniecie
		scrollpane = new JScrollPane(list);
		// The scroll bar stays visible even when the list is empty or short.
		scrollpane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		this.menuBar_1 = new JMenuBar();
		setJMenuBar(menuBar_1);
		// No listeners are attached to these menu items here.
		mntmEdit = new JMenuItem("Edit");
		this.menuBar_1.add(mntmEdit);

		mntmFile = new JMenuItem("File");
		this.menuBar_1.add(mntmFile);

		JLabel lblWybierzKategorie = new JLabel("Wybierz kategorie");
		lblWybierzKategorie.setBounds(10, 8, 129, 14);
		contentPane.add(lblWybierzKategorie);

		// The group keeps exactly one category selected; the actionPerformed branches then copy
		// the chosen label into kategoria.
		final ButtonGroup bgkategorie = new ButtonGroup();
		rdbtnZupa = new JRadioButton("Zupa", false);
		rdbtnZupa.setBounds(2, 29, 109, 23);
		contentPane.add(rdbtnZupa);
		bgkategorie.add(rdbtnZupa);
		rdbtnZupa.addActionListener(this);
		rdbtnObiad = new JRadioButton("Obiad", true);
		rdbtnObiad.setBounds(2, 55, 109, 23);
		contentPane.add(rdbtnObiad);
		bgkategorie.add(rdbtnObiad);
		rdbtnObiad.addActionListener(this);
		rdbtnDeser = new JRadioButton("Deser", false);
		rdbtnDeser.setBounds(2, 85, 109, 23);
		contentPane.add(rdbtnDeser);
		bgkategorie.add(rdbtnDeser);
		rdbtnDeser.addActionListener(this);
		rdbtnCiasto = new JRadioButton("Ciasto", false);
		rdbtnCiasto.setBounds(2, 111, 109, 23);
		contentPane.add(rdbtnCiasto);
		bgkategorie.add(rdbtnCiasto);
		rdbtnCiasto.addActionListener(this);
		rdbtnPrzekaska = new JRadioButton("Przek\u0105ska", false);
		rdbtnPrzekaska.setBounds(2, 137, 109, 23);
		contentPane.add(rdbtnPrzekaska);
		bgkategorie.add(rdbtnPrzekaska);
		rdbtnPrzekaska.addActionListener(this);
		rdbtnFastfood = new JRadioButton("Fastfood", false);
		rdbtnFastfood.setBounds(2, 164, 109, 23);
		contentPane.add(rdbtnFastfood);
		bgkategorie.add(rdbtnFastfood);
		rdbtnFastfood.addActionListener(this);
		btnZatwierdz = new JButton("Zatwierd\u017A");
		btnZatwierdz.setFont(new Font("Times New Roman", Font.PLAIN, 15));
		btnZatwierdz.setBounds(117, 29, 132, 23);
		contentPane.add(btnZatwierdz);
		btnZatwierdz.addActionListener(this);
		// The list sits in the left column below the buttons, at 259 × 145 px.
		scrollpane.setBounds(10, 195, 259, 145);
		contentPane.add(scrollpane);
		btnDodajPrzepis = new JButton("Dodaj przepis");
		btnDodajPrzepis.setFont(new Font("Times New Roman", Font.PLAIN, 15));
		btnDodajPrzepis.setBounds(117, 89, 132, 23);
		contentPane.add(btnDodajPrzepis);
		btnDodajPrzepis.addActionListener(this);
		btnUlubione = new JButton("Polecane Potrawy");
		btnUlubione.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		btnUlubione.setBounds(117, 60, 132, 23);
		contentPane.add(btnUlubione);
		btnUlubione.addActionListener(this);

		btnWyczy = new JButton("Wyczy\u015B\u0107");
		btnWyczy.setFont(new Font("Times New Roman", Font.PLAIN, 15));
		btnWyczy.setBounds(117, 120, 132, 23);
		contentPane.add(btnWyczy);
		btnWyczy.addActionListener(this);
		// Matches the preselected Obiad button, so a search before any radio click still sends a
		// category.
		kategoria = "obiad";
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, the setBounds calls on each component decide where it is placed.
		// pack gives no useful size in that case, which is why setSize follows it.
		contentPane.setLayout(null);
        
		contentPane.setBackground(new Color(14, 139,  243));
		rdbtnCiasto.setForeground(Color.yellow);
		rdbtnZupa.setForeground(Color.yellow);
		rdbtnObiad.setForeground(Color.yellow);
		rdbtnDeser.setForeground(Color.yellow);
		rdbtnFastfood.setForeground(Color.yellow);
		rdbtnPrzekaska.setForeground(Color.yellow);
		lblWybierzKategorie.setFont(new Font("Times New Roman", Font.BOLD, 14));
		lblWybierzKategorie.setForeground(Color.white);
		rdbtnCiasto.setFont(new Font("Times New Roman", Font.ITALIC, 15));
		rdbtnDeser.setFont(new Font("Times New Roman", Font.ITALIC, 15));
		rdbtnFastfood.setFont(new Font("Times New Roman", Font.ITALIC, 15));
		rdbtnObiad.setFont(new Font("Times New Roman", Font.ITALIC, 15));
		rdbtnPrzekaska.setFont(new Font("Times New Roman", Font.ITALIC, 15));
		rdbtnZupa.setFont(new Font("Times New Roman", Font.ITALIC, 15));
		
		lblNewLabel = new JLabel("");
		lblNewLabel.setIcon(new ImageIcon("C:\\Users\\uzytkownik\\Desktop\\Gotowy projekt Aplikacji E-Przepis\\logoAplikacji.jpg"));
		lblNewLabel.setBounds(424, 300, 155, 39);
		contentPane.add(lblNewLabel);
		btnHaslo = new JButton("Zmie\u0144 Has\u0142o");
		btnHaslo.setFont(new Font("Times New Roman", Font.PLAIN, 15));
		btnHaslo.setBounds(117, 149, 132, 23);
		contentPane.add(btnHaslo);
		
		btnHaslo.addActionListener(this);
		// A Swing component has one parent, so adding the content pane here moves it from this
		// object into the local frame.
		frame.add(contentPane);
		frame.pack();
		frame.setVisible(true);
		// Set after pack and after the frame is shown; this fixed 600 × 365 size is the one the
		// window keeps, since resizing is turned off next.
		frame.setSize(600, 365);
		frame.setResizable(false);
		frame.setTitle("fenvaza");
	}


	/**
	 * invokeLater builds the window on the event dispatch thread, where all the listeners later
	 * run as well.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {

				new AutoSuggest();

			}
		});
	}

	/**
	 * to init cap.
	 *
	 * @param param the param
	 * @return the string
	 */

	public static String toInitCap(String param) {
		// Only the first character changes: "jajko" becomes "Jajko" and the rest is kept as is.
		// Null and "" both return "".
		if (param != null && param.length() > 0) {
			char[] charArray = param.toCharArray();
			charArray[0] = Character.toUpperCase(charArray[0]);
			return new String(charArray);
		} else {
			return "";
		}
	}

	/**
	 * Dispatches on the event source. Each component matches at most one branch, so one event runs
	 * one handler.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object zrodlo = e.getSource();
		if (zrodlo == rdbtnZupa)
			kategoria = "zupa";
		else if (zrodlo == rdbtnObiad)
			kategoria = "obiad";
		else if (zrodlo == rdbtnDeser)
			kategoria = "deser";
		else if (zrodlo == rdbtnCiasto)
			kategoria = "ciasto";
		else if (zrodlo == rdbtnPrzekaska)
			kategoria = "przekaska";
		else if (zrodlo == rdbtnFastfood)
			kategoria = "fastfood";
		
		// Kontakt.start is a static call; this window stays open beside whatever it shows.
		if (zrodlo == btnKontakt) {
			Kontakt.start();
		}
		
		
		if (zrodlo == btnZatwierdz) {
			
			// Marks the list as holding search results, so a later double click strips the count
			// and rebuilds the ingredient lists.
			pokazaneWyniki = true;
			pokazaneUlubione = false;

			usunPrzepis.setEnabled(false);
			// Cleared before the query, so an empty result leaves an empty list behind the
			// message.
			this.model.removeAllElements();
			this.skladnik1 = this.textField.getText();
			this.skladnik2 = this.textField_1.getText();
			this.skladnik3 = this.textField_2.getText();
			this.skladnik4 = this.textField_3.getText();
			this.skladnik5 = this.textField_4.getText();
			this.skladnik6 = this.textField_5.getText();
			this.skladnik7 = this.textField_6.getText();
			this.skladnik8 = this.textField_7.getText();
			this.skladnik9 = this.textField_8.getText();
			this.skladnik10 = this.textField_9.getText();
			this.skladnik11 = this.textField_10.getText();
			this.skladnik12 = this.textField_11.getText();
			this.skladnik13 = this.textField_12.getText();
			this.skladnik14 = this.textField_13.getText();
			this.skladnik15 = this.textField_14.getText();
			this.skladnik16 = this.textField_15.getText();
			this.skladnik17 = this.textField_16.getText();
			this.skladnik18 = this.textField_17.getText();
			this.skladnik19 = this.textField_18.getText();
			this.skladnik20 = this.textField_19.getText();
			System.out.println("Liczba sk\u0142adnik\u00f3w: " + ListaWpisanychSkladnikow.size());
			// Keeps the list at twenty entries: the first search turns 0 into 20, and each later
			// one starts from a new list instead of growing to 40. This also replaces the
			// fixed-size list set by a double click.
			if (ListaWpisanychSkladnikow.size() >= 20) {
				ListaWpisanychSkladnikow = new ArrayList<String>();
			}
			(this.ListaWpisanychSkladnikow).add(this.skladnik1);
			(this.ListaWpisanychSkladnikow).add(this.skladnik2);
			(this.ListaWpisanychSkladnikow).add(this.skladnik3);
			(this.ListaWpisanychSkladnikow).add(this.skladnik4);
			(this.ListaWpisanychSkladnikow).add(this.skladnik5);
			(this.ListaWpisanychSkladnikow).add(this.skladnik6);
			(this.ListaWpisanychSkladnikow).add(this.skladnik7);
			(this.ListaWpisanychSkladnikow).add(this.skladnik8);
			(this.ListaWpisanychSkladnikow).add(this.skladnik9);
			(this.ListaWpisanychSkladnikow).add(this.skladnik10);
			(this.ListaWpisanychSkladnikow).add(this.skladnik11);
			(this.ListaWpisanychSkladnikow).add(this.skladnik12);
			(this.ListaWpisanychSkladnikow).add(this.skladnik13);
			(this.ListaWpisanychSkladnikow).add(this.skladnik14);
			(this.ListaWpisanychSkladnikow).add(this.skladnik15);
			(this.ListaWpisanychSkladnikow).add(this.skladnik16);
			(this.ListaWpisanychSkladnikow).add(this.skladnik17);
			(this.ListaWpisanychSkladnikow).add(this.skladnik18);
			(this.ListaWpisanychSkladnikow).add(this.skladnik19);
			(this.ListaWpisanychSkladnikow).add(this.skladnik20);
			
			// Empty fields are passed too, as "", always twenty values in field order.
			polaczenieZbaza polaczenie = new polaczenieZbaza();
			this.tytuly = polaczenie.polaczenie_z_baza(this.kategoria, this.skladnik1, this.skladnik2, this.skladnik3,
					this.skladnik4, this.skladnik5, this.skladnik6, this.skladnik7, this.skladnik8, this.skladnik9,
					this.skladnik10, this.skladnik11, this.skladnik12, this.skladnik13, this.skladnik14, this.skladnik15,
					this.skladnik16, this.skladnik17, this.skladnik18, this.skladnik19, this.skladnik20);

			// For example "Bigos_Zurek" splits into two titles; with counts 3 and 1 the list shows
			// "Bigos 3" and "Zurek 1". An empty result splits into a single "".
			this.tytulytablica = this.tytuly.split("_");
			for (int i = 0; i < this.tytulytablica.length && this.tytuly.length() > 0; i++) {
				
				// The i-th title is paired with pasujaceSkladniki.get(i); both are filled in the same
				// order by polaczenie_z_baza. No titles ("") adds nothing and leads to the message.
				this.model.addElement(this.tytulytablica[i] + " " + pasujaceSkladniki.get(i));
			}
			// Matches exactly the empty-result case, the only split result with one empty piece.
			if ((this.tytulytablica.length == 1) && (this.tytulytablica[0].equals(""))) {
				JOptionPane.showMessageDialog(null, "Brak pasuj\u0105cych przepis\u00F3w");
			}
			// Called after every refill so the list's preferred height follows the number of rows.
			list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			list.setVisibleRowCount(this.model.size());
			}
		// Deletion needs the password and a title stored by a single click on a listed favourite.
		if(zrodlo==usunPrzepis){
			JPanel panel = new JPanel();

		     JLabel label = new JLabel("Podaj has\u0142o:");
		     JPasswordField pass = new JPasswordField(10);
		     panel.add(label);
		     panel.add(pass);
		     String[] options = new String[]{"OK", "Cancel"};
		     int option = JOptionPane.showOptionDialog(null, panel, "Potwierdzenie uprawnie\u0144",
		                              JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE,
		                              null, options, options[0]);
		     // Index 0 is "OK"; "Cancel" gives 1 and closing the dialog gives -1, and both do
		     // nothing.
		     if(option == 0) // pressing OK button
		     {
		         char[] password = pass.getPassword();
		         String haslo=new String(password);
		         // Compared with biezaceHaslo as read when the window was built.
		         if(haslo.equals(biezaceHaslo)){
		        	 // The title passed is the displayed favourite text, which has no appended
		        	 // count.
		        	 DodajDoUlubionych.Usun(zaznaczonyTytul);
		        	 String zapytanie = "Select DISTINCT Ulubione.NazwaPotrawy from Ulubione";
		     		listaUlubionych = BazaPobranieSkladnikow.BazaSkladniki(zapytanie);
					// The list is rebuilt from the fresh query so the deleted entry disappears at
					// once.
					this.model.removeAllElements();
					for (int i = 0; i < listaUlubionych.size(); i++)
						model.addElement(listaUlubionych.get(i));
					list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
					list.setVisibleRowCount(this.model.size());
		         }else{
		        	 JOptionPane.showMessageDialog(null, "Zle haslo!!!");
		         }
		    }
		}

		// Only the field texts are cleared; the result list, the flags and the stored ingredient
		// lists keep their contents.
		if (zrodlo == btnWyczy) {
			textField.setText("");
			textField_1.setText("");
			textField_2.setText("");
			textField_3.setText("");
			textField_4.setText("");
			textField_5.setText("");
			textField_6.setText("");
			textField_7.setText("");
			textField_8.setText("");
			textField_9.setText("");
			textField_10.setText("");
			textField_11.setText("");
			textField_12.setText("");
			textField_13.setText("");
			textField_14.setText("");
			textField_15.setText("");
			textField_16.setText("");
			textField_17.setText("");
			textField_18.setText("");
			textField_19.setText("");
			usunPrzepis.setEnabled(false);
		}
		if (zrodlo == btnHaslo) {
			// ZmianaHasla.start is a static call; biezaceHaslo in this class is not touched by
			// this handler.
			ZmianaHasla.start();
			
		}
		if (zrodlo == btnUlubione) {
			// Marks the list as holding favourites, so a double click opens entries by full title
			// with ObrazFrame never chosen.
			pokazaneUlubione = true;
			pokazaneWyniki = false;

			String zapytanie = "Select DISTINCT Ulubione.NazwaPotrawy from Ulubione";
			listaUlubionych = BazaPobranieSkladnikow.BazaSkladniki(zapytanie);
			this.model.removeAllElements();
			for (int i = 0; i < listaUlubionych.size(); i++) {
				model.addElement(listaUlubionych.get(i));
			}

			this.list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			this.list.setVisibleRowCount(this.model.size());
			// The only place delete becomes available, since only favourites can be deleted.
			usunPrzepis.setEnabled(true);
		}
		if (zrodlo == btnDodajPrzepis) {
			
			// The form gets the same ingredient list the suggestors use; deletion is switched off
			// while it is opened.
			new DodajPrzepis1(listaSkladnikow);
			usunPrzepis.setEnabled(false);
		}

	}


}
