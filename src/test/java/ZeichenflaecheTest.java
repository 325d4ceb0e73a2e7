/*
 * Clicks the real buttons and compares the drawing area with expected pixels: the graph, the axis
 * labels, and the light α region and dark hatching of each test. Colours are matched by exact RGB
 * through spalten and steht. Expected positions come from the panel's own getUnscaledCoordinates,
 * so the checks follow the panel's size. The probability methods are also called directly with the
 * default n=100, p=0.3.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;

import org.junit.jupiter.api.Test;

/******************************************************************************************
* ZeichenflaecheTest.java: Graph und Tests, so wie sie auf der Bildflaeche erscheinen,
* und die Wahrscheinlichkeiten, mit denen sie beschriftet werden.
******************************************************************************************/

public class ZeichenflaecheTest extends Bedienung
{
//Attribute	*****************************************************************************
private static final Color HELL = new Color(255,200,150); //alpha-Flaeche
private static final Color DUNKEL = new Color(255,120,0); //Schraffur bis k
/**
 * The mean is n·p = 30 and σ = √(n·p·(1-p)) = √(100·0.3·0.7) = √21 ≈ 4.583.
 */
private static final double SIGMA = Math.sqrt(21); //n=100, p=0.3
/**
 * Peak height of the normal density, 1/(σ√(2π)) ≈ 0.0871, used to find the height of the
 * probability label.
 */
private static final double GIPFEL = 1/(SIGMA*Math.sqrt(2*Math.PI));

	/**** prueft, ob der Graph durch den Punkt (x, nv(x)) geht ****/
	private boolean aufDemGraphen(BufferedImage b, double x)
	{
		Point p = fl.getUnscaledCoordinates(x, fenster.nv(30, SIGMA, x));
		// A 5×5 pixel window around the point allows for up to two pixels of rounding in the drawn
		// curve.
		for (int i = -2; i <= 2; i++)
		{
			for (int j = -2; j <= 2; j++)
			{
				if (b.getRGB(p.x+i, p.y+j) == Color.black.getRGB()) return(true);
			}
		}
		return(false);
	}

	/**** prueft die Beschriftung der Wahrscheinlichkeit bei x und den Wert von k an der Achse ****/
	private void beschriftet(BufferedImage b, String wahrscheinlichkeit, double x, String k)
	{
		Font courier = new Font("Courier", Font.BOLD, 12);
		// The probability is expected in bold 12-point Courier, starting at x with its baseline at
		// 0.8 of the peak height.
		assertTrue(steht(b, wahrscheinlichkeit, courier, Color.black, pixelX(x), fl.getUnscaledCoordinates(0, 0.8*GIPFEL).y), wahrscheinlichkeit);
		// The k label has a leading space and starts 10 pixels left of k, with its baseline 20
		// pixels below the axis.
		assertTrue(steht(b, " " + k, fl.getFont(), Color.blue, pixelX(Double.parseDouble(k))-10, achse()+20), k);
	}

	@Test
	public void graphZeichnenMitAchseUndMarken() throws Exception
	{
		klicken(knopf(fenster, "Graph zeichnen"));
		BufferedImage b = bild();
		// The visible x range is 30 ± 3σ = 30 ± 13.75, so 16.25 maps to the first column and 43.75
		// to the last, within one pixel.
		assertEquals(0, pixelX(16.25), 1);
		assertEquals(fl.getWidth()-1, pixelX(43.75), 1);
		assertTrue(aufDemGraphen(b, 30) && aufDemGraphen(b, 30+2*SIGMA) && aufDemGraphen(b, 30-2.5*SIGMA));
		assertEquals(Color.black.getRGB(), b.getRGB(fl.getWidth()/8, achse()));
		assertTrue(steht(b, " \u03bc", fl.getFont(), Color.blue, pixelX(30)-10, achse()-5));
		assertTrue(steht(b, " 30.0", fl.getFont(), Color.blue, pixelX(30)-10, achse()+20));
		// 30+σ ≈ 34.583 appears as 34.58 and 30-σ ≈ 25.417 as 25.41, so labels are cut to two
		// decimals, not rounded.
		assertTrue(steht(b, " 34.58", fl.getFont(), Color.blue, pixelX(30+SIGMA)-10, achse()+20));
		assertTrue(steht(b, " 25.41", fl.getFont(), Color.blue, pixelX(30-SIGMA)-10, achse()+20));
	}

	@Test
	public void linksseitigerTest() throws Exception
	{
		klicken(knopf(fenster, "linksseitiger Test"));
		BufferedImage b = bild();
		int[] hell = spalten(b, HELL, 0, fl.getWidth());
		// For α=0.05 the left critical value is 30 - 1.645σ ≈ 22.46, inside the allowed window
		// 22.2 to 22.8.
		assertTrue(hell[0] <= 5 && pixelX(22.2) <= hell[1] && hell[1] <= pixelX(22.8), "alpha endet bei " + hell[1]);
		int[] dunkel = spalten(b, DUNKEL, 0, fl.getWidth());
		assertTrue(dunkel[0] <= 5);
		assertEquals(pixelX(21.5), dunkel[1]);
		// P(X ≤ 21.5) = Φ((21.5-30)/4.583) = Φ(-1.855) ≈ 0.0318, expected as 0.031.
		beschriftet(b, "0.031", 30-1.2*SIGMA, "21.5");
	}

	@Test
	public void rechtsseitigerTest() throws Exception
	{
		eingeben("k=", "38.5");
		klicken(knopf(fenster, "rechtsseitiger Test"));
		BufferedImage b = bild();
		int[] hell = spalten(b, HELL, 0, fl.getWidth());
		// The right critical value is 30 + 1.645σ ≈ 37.54; the light region must reach within six
		// pixels of the right edge.
		assertTrue(pixelX(37.2) <= hell[0] && hell[0] <= pixelX(37.8) && hell[1] >= fl.getWidth()-6, "alpha beginnt bei " + hell[0]);
		int[] dunkel = spalten(b, DUNKEL, 0, fl.getWidth());
		assertEquals(pixelX(38.5), dunkel[0]);
		assertEquals(fl.getWidth()-1, dunkel[1], 1);
		beschriftet(b, "0.031", 30+SIGMA, "38.5");
	}

	/**** beide Schwaenze mit alpha/2, Schraffur links bei k<=mu und rechts bei k>mu ****/
	@Test
	public void zweiseitigerTestInBeidenZweigen() throws Exception
	{
		klicken(knopf(fenster, "zweiseitiger Test"));
		BufferedImage b = bild();
		int mitte = pixelX(30);
		// Splitting at the mean column measures each tail's light region separately.
		int[] hellLinks = spalten(b, HELL, 0, mitte);
		int[] hellRechts = spalten(b, HELL, mitte, fl.getWidth());
		// With α/2 = 0.025 the bounds are 30 ± 1.96σ ≈ 21.02 and 38.98, each inside its window.
		assertTrue(pixelX(20.8) <= hellLinks[1] && hellLinks[1] <= pixelX(21.3), "links bis " + hellLinks[1]);
		assertTrue(pixelX(38.7) <= hellRechts[0] && hellRechts[0] <= pixelX(39.2), "rechts ab " + hellRechts[0]);
		int[] dunkel = spalten(b, DUNKEL, 0, fl.getWidth());
		assertTrue(dunkel[0] <= 5);
		assertEquals(pixelX(21.5), dunkel[1]);
		beschriftet(b, "0.031", 30-1.2*SIGMA, "21.5");

		// With k above the mean, the hatching is expected in the right tail while the left α
		// region remains.
		eingeben("k=", "38.5");
		klicken(knopf(fenster, "zweiseitiger Test"));
		b = bild();
		dunkel = spalten(b, DUNKEL, 0, fl.getWidth());
		assertEquals(pixelX(38.5), dunkel[0]);
		assertEquals(fl.getWidth()-1, dunkel[1], 1);
		assertTrue(pixelX(20.8) <= spalten(b, HELL, 0, mitte)[1]);
		beschriftet(b, "0.031", 30+SIGMA, "38.5");
	}

	/**** ein leeres Feld: NumberFormatException, leere Flaeche, danach geht es weiter ****/
	@Test
	public void leeresFeldLaesstDieFlaecheLeer() throws Exception
	{
		klicken(knopf(fenster, "Graph zeichnen"));
		eingeben("n=", "");
		// klicken runs the click through invokeAndWait, so the NumberFormatException from the
		// empty n field arrives wrapped as the cause of an InvocationTargetException.
		InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> klicken(knopf(fenster, "Graph zeichnen")));
		assertInstanceOf(NumberFormatException.class, e.getCause());
		// -1 means no black pixel in any column, so not even the axis was drawn.
		assertEquals(-1, spalten(bild(), Color.black, 0, fl.getWidth())[1]);

		eingeben("n=", "100");
		klicken(knopf(fenster, "Graph zeichnen"));
		assertTrue(aufDemGraphen(bild(), 30));
	}

	/**** die Regeln der Wahrscheinlichkeiten: Werte, Drei-Sigma-Konstante, leeres Intervall, Abschneiden ****/
	@Test
	public void wahrscheinlichkeiten()
	{
		// Exact double comparison: results are expected to be already cut to three decimals.
		assertEquals(0.031, fenster.wahrscheinlichkeitLinksUnendlich(30, SIGMA, 21.5));
		assertEquals(0.031, fenster.wahrscheinlichkeitRechtsUnendlich(30, SIGMA, 38.5));
		// 0.6827 wird zu 0.682 abgeschnitten, nicht zu 0.683 gerundet
		assertEquals(0.682, fenster.wahrscheinlichkeitLinksRechts(30, SIGMA, 30-SIGMA, 30+SIGMA));
		// 15 and 45 lie about 3.27σ from 30, where the tail is about 0.0005; 0.001 is expected
		// there.
		assertEquals(0.001, fenster.wahrscheinlichkeitLinksUnendlich(30, SIGMA, 15));
		assertEquals(0.001, fenster.wahrscheinlichkeitRechtsUnendlich(30, SIGMA, 45));
		// When the left bound 35 exceeds the right bound 25, 0.0 is expected.
		assertEquals(0.0, fenster.wahrscheinlichkeitLinksRechts(30, SIGMA, 35, 25));
	}

} //ZeichenflaecheTest
