import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/******************************************************************************************
* Zeichenflaeche.java ist die Bildflaeche von NormalverteilungTesten: ein JPanel, das sein
* Bild behaelt und darauf mit einem Stift zeichnet, entweder in skalierten Koordinaten
* (Darstellungsbereich aus setScale, y nach oben) oder unskaliert in Pixeln (y nach unten).
******************************************************************************************/

public class Zeichenflaeche extends JPanel
{
//Attribute	*****************************************************************************
private BufferedImage bild; //Bild, in das gezeichnet wird; paintComponent zeigt es
private Color farbe = Color.black; //Zeichenfarbe

//Darstellungsbereich
private double xmin = 0;
private double xmax = 1;
private double ymin = 0;
private double ymax = 1;

//Stiftposition in Pixeln
private double stiftX = 0;
private double stiftY = 0;

	/**************************************************************************************
	* Konstruktor Zeichenflaeche () stellt den weissen Hintergrund ein.
	**************************************************************************************/
	public Zeichenflaeche()
	{
		setBackground(Color.white);
	}

	/**** Methode setScale (xmin, xmax, ymin, ymax) legt den Darstellungsbereich fest ****/
	public void setScale(double xmin, double xmax, double ymin, double ymax)
	{
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
	}

	/**** Methoden pixelX, pixelY, skaliertX, skaliertY rechnen zwischen den Koordinaten um ****/
	private double pixelX(double x)
	{
		return( (x-xmin)/(xmax-xmin)*(getWidth()-1) );
	}

	private double pixelY(double y)
	{
		return( (ymax-y)/(ymax-ymin)*(getHeight()-1) );
	}

	private double skaliertX(double px)
	{
		return( xmin+px/(getWidth()-1)*(xmax-xmin) );
	}

	private double skaliertY(double py)
	{
		return( ymax-py/(getHeight()-1)*(ymax-ymin) );
	}

	/**** Methode getUnscaledCoordinates (x, y) liefert das Pixel eines skalierten Punkts ****/
	public Point getUnscaledCoordinates(double x, double y)
	{
		return( new Point((int) Math.round(pixelX(x)), (int) Math.round(pixelY(y))) );
	}

	/**** Methode grafik () liefert den Zeichenstift auf dem Bild, das beim ersten Bedarf entsteht ****/
	private Graphics2D grafik()
	{
		if (bild == null) clearAll();
		Graphics2D g = bild.createGraphics();
		g.setColor(farbe);
		return(g);
	}

	/**** Methode clearAll () loescht das Bild und passt es der Groesse der Flaeche an ****/
	public void clearAll()
	{
		if (bild == null || bild.getWidth() != getWidth() || bild.getHeight() != getHeight())
		{
			bild = new BufferedImage(Math.max(1,getWidth()), Math.max(1,getHeight()), BufferedImage.TYPE_INT_RGB);
		}
		Graphics g = bild.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0,0,bild.getWidth(),bild.getHeight());
		g.dispose();
		repaint();
	}

	/**** Methode linie () zeichnet zwischen zwei Pixeln, der Stift endet am Endpunkt ****/
	private void linie(double px1, double py1, double px2, double py2)
	{
		Graphics2D g = grafik();
		g.drawLine((int) Math.round(px1), (int) Math.round(py1), (int) Math.round(px2), (int) Math.round(py2));
		g.dispose();
		stiftX = px2;
		stiftY = py2;
		repaint();
	}

	/**** Methoden zum Zeichnen von Linien ****/
	public void drawLine(double x1, double y1, double x2, double y2)
	{
		linie(pixelX(x1), pixelY(y1), pixelX(x2), pixelY(y2));
	}

	public void drawLineUnscaled(int x1, int y1, int x2, int y2)
	{
		linie(x1, y1, x2, y2);
	}

	public void drawLineTo(double x, double y)
	{
		linie(stiftX, stiftY, pixelX(x), pixelY(y));
	}

	public void drawLineToUnscaled(int x, int y)
	{
		linie(stiftX, stiftY, x, y);
	}

	public void stepLineToUnscaled(int dx, int dy)
	{
		linie(stiftX, stiftY, stiftX+dx, stiftY+dy);
	}

	/**** Methoden zum Bewegen des Stifts ohne zu zeichnen ****/
	public void setPenTo(double x, double y)
	{
		stiftX = pixelX(x);
		stiftY = pixelY(y);
	}

	public void setPenToUnscaled(int x, int y)
	{
		stiftX = x;
		stiftY = y;
	}

	public void stepPenToUnscaled(int dx, int dy)
	{
		stiftX = stiftX+dx;
		stiftY = stiftY+dy;
	}

	/**** Methoden zum Abfragen der Stiftposition ****/
	public double getPenX()
	{
		return(skaliertX(stiftX));
	}

	public double getPenY()
	{
		return(skaliertY(stiftY));
	}

	public int getPenXUnscaled()
	{
		return((int) Math.round(stiftX));
	}

	public int getPenYUnscaled()
	{
		return((int) Math.round(stiftY));
	}

	/**** Methoden getColor () und setColor (farbe) fuer die Zeichenfarbe ****/
	public Color getColor()
	{
		return(farbe);
	}

	public void setColor(Color farbe)
	{
		this.farbe = farbe;
	}

	/**** Methode drawString (s, x, y) schreibt s ab dem skalierten Punkt (x, y) ****/
	public void drawString(String s, double x, double y)
	{
		Graphics2D g = grafik();
		g.setFont(getFont());
		g.drawString(s, (int) Math.round(pixelX(x)), (int) Math.round(pixelY(y)));
		g.dispose();
		repaint();
	}

	/**** Methode drawCoordinates () zeichnet die x-Achse und die y-Achse (oder den linken Rand) ****/
	public void drawCoordinates()
	{
		Graphics2D g = grafik();
		int y0 = (int) Math.round(pixelY(0));
		g.drawLine(0, y0, getWidth()-1, y0);
		int x0 = (xmin <= 0 && 0 <= xmax) ? (int) Math.round(pixelX(0)) : 0;
		g.drawLine(x0, 0, x0, getHeight()-1);
		g.dispose();
		repaint();
	}

	/**** Methode paintComponent (g) zeigt das behaltene Bild ****/
	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (bild != null) g.drawImage(bild, 0, 0, this);
	}

} //Zeichenflaeche
