import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/******************************************************************************************
* Bedienung.java startet das Programm wie main es tut und bedient das echte Fenster:
* Knoepfe und Felder ueber ihre Texte finden, klicken, die Bildflaeche abmalen.
******************************************************************************************/

public abstract class Bedienung
{
//Attribute	*****************************************************************************
protected NormalverteilungTesten fenster;
protected Zeichenflaeche fl;

	@BeforeEach
	public void starten() throws Exception
	{
		NormalverteilungTesten.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> { });
		fenster = (NormalverteilungTesten) finde(Frame.getFrames(), f -> f instanceof NormalverteilungTesten && f.isShowing());
		fl = (Zeichenflaeche) finde(fenster.getContentPane().getComponents(), c -> c instanceof Zeichenflaeche);
	}

	@AfterEach
	public void schliessen()
	{
		fenster.dispose();
	}

	/**** Methode finde () sucht eine Komponente in den Komponenten und ihren Kindern ****/
	protected static Component finde(Component[] komponenten, Predicate<Component> wie)
	{
		for (Component c : komponenten)
		{
			if (wie.test(c)) return(c);
			if (c instanceof Container)
			{
				Component kind = finde(((Container) c).getComponents(), wie);
				if (kind != null) return(kind);
			}
		}
		return(null);
	}

	protected static AbstractButton knopf(Container c, String text)
	{
		return( (AbstractButton) finde(c.getComponents(), k -> k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) );
	}

	/**** Methode feld () liefert das Eingabefeld hinter der Beschriftung ****/
	protected JTextField feld(String beschriftung)
	{
		Component label = finde(fenster.getContentPane().getComponents(), k -> k instanceof JLabel && beschriftung.equals(((JLabel) k).getText()));
		Container panel = label.getParent();
		for (int i = 0; i < panel.getComponentCount(); i++)
		{
			if (panel.getComponent(i) == label) return( (JTextField) panel.getComponent(i+1) );
		}
		return(null);
	}

	protected static void klicken(AbstractButton knopf) throws Exception
	{
		SwingUtilities.invokeAndWait(knopf::doClick);
	}

	protected void eingeben(String beschriftung, String text) throws Exception
	{
		JTextField f = feld(beschriftung);
		SwingUtilities.invokeAndWait(() -> f.setText(text));
	}

	/**** Methode bild () malt die Bildflaeche so ab, wie sie auf dem Bildschirm erscheint ****/
	protected BufferedImage bild() throws Exception
	{
		BufferedImage b = new BufferedImage(fl.getWidth(), fl.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> { Graphics g = b.getGraphics(); fl.paint(g); g.dispose(); });
		return(b);
	}

	protected int pixelX(double x)
	{
		return( fl.getUnscaledCoordinates(x, 0).x );
	}

	protected int achse()
	{
		return( fl.getUnscaledCoordinates(0, 0).y );
	}

	/**** Methode spalten () liefert die kleinste und groesste Spalte von..bis, in der die Farbe vorkommt ****/
	protected static int[] spalten(BufferedImage b, Color farbe, int von, int bis)
	{
		int[] minMax = {Integer.MAX_VALUE, -1};
		for (int x = Math.max(0, von); x < Math.min(b.getWidth(), bis); x++)
		{
			for (int y = 0; y < b.getHeight(); y++)
			{
				if (b.getRGB(x, y) == farbe.getRGB())
				{
					minMax[0] = Math.min(minMax[0], x);
					minMax[1] = Math.max(minMax[1], x);
				}
			}
		}
		return(minMax);
	}

	/**** Methode steht () prueft, ob text in der Schrift und Farbe ab Pixel (x, y) im Bild steht ****/
	protected static boolean steht(BufferedImage b, String text, Font schrift, Color farbe, int x, int y)
	{
		BufferedImage muster = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = muster.createGraphics();
		g.setFont(schrift);
		g.drawString(text, x, y);
		g.dispose();
		int punkte = 0;
		for (int i = 0; i < b.getWidth(); i++)
		{
			for (int j = 0; j < b.getHeight(); j++)
			{
				if (muster.getRGB(i, j) == 0) continue;
				if (b.getRGB(i, j) != farbe.getRGB()) return(false);
				punkte++;
			}
		}
		return(punkte > 0);
	}

} //Bedienung
