package fenvaza;

import java.util.ArrayList;

public class Metody {

	/**
	 * Adds every recipe ingredient that equals, case-sensitively, an entered one to
	 * znalezioneSkladniki. An ingredient entered twice is added twice. Each found name is then
	 * removed once from ListaBrakujacychSkladnikow, first occurrence only.
	 */
	static void BrakujaceSkladniki() {

		// przypisanie listy ze wszystkimi skladnikami
		AutoSuggest.ListaBrakujacychSkladnikow = new ArrayList<String>(AutoSuggest.ListaSkladnikowPotrawy);
		AutoSuggest.znalezioneSkladniki.clear();

		// Szukanie Znalezionych skladnikow
		for (int i = 0; i < AutoSuggest.ListaSkladnikowPotrawy.size(); i++) {
			for (int j = 0; j < AutoSuggest.ListaWpisanychSkladnikow.size(); j++) {

				if ((AutoSuggest.ListaSkladnikowPotrawy.get(i)).equals(AutoSuggest.ListaWpisanychSkladnikow.get(j))) {
					System.out.println("Znaleziony sk\u0142adnik: " + AutoSuggest.ListaSkladnikowPotrawy.get(i));
					AutoSuggest.znalezioneSkladniki.add(AutoSuggest.ListaSkladnikowPotrawy.get(i));
				}
			}
		}

		System.out.println(AutoSuggest.ListaSkladnikowPotrawy.size());

		for (int i = 0; i < AutoSuggest.znalezioneSkladniki.size(); i++) {
			AutoSuggest.ListaBrakujacychSkladnikow.remove(AutoSuggest.znalezioneSkladniki.get(i));
		}
	}

}
