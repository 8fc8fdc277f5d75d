package JPG;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * Pokazuje obrazek spod adresu ObrazFrame.adresStrony, odczytany raz, przy tworzeniu panelu.
 */
public class ObrazPanel extends JPanel {
	private BufferedImage obraz;

	public ObrazPanel() {
		try {
			obraz = ImageIO.read(new URL(ObrazFrame.adresStrony));
		} catch (Exception e) {
			System.out.println("Error: " + e.getMessage());
		}
		// rozmiar obrazka, a bez niego okno 800x500
		setPreferredSize(obraz != null ? new Dimension(obraz.getWidth(), obraz.getHeight()) : new Dimension(800, 500));
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (obraz != null)
			g.drawImage(obraz, 0, 0, this);
	}
}
