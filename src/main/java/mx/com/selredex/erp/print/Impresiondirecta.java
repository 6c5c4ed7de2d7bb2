/*
 * Applet that sends one page to the printer as soon as it is initialised. init sets up the page
 * and registers the applet itself as the Printable. print then loads the rows for the serie and
 * optioncomp parameters through ConsultaDAO and draws the header, the item lines and the totals at
 * fixed coordinates. The serie, optioncomp and usuario parameters come from the page hosting the
 * applet.
 */
package mx.com.selredex.erp.print;

import DAO.ConsultaDAO;

import ireport.Consulta;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JApplet;

public class Impresiondirecta extends JApplet implements Printable{
    @Override
    public int print(Graphics g, PageFormat formatoPagina, int pageIndex) throws PrinterException {

      // The query runs on every call, including the call for pageIndex 1 that ends the job. A
      // missing or non-numeric optioncomp makes Integer.parseInt throw here.
      List <Consulta> query = new ConsultaDAO().getConsulta(getParameter("serie"),Integer.parseInt(getParameter("optioncomp")));
      Date date = new Date();
      SimpleDateFormat dtf = new SimpleDateFormat("dd / MM / yyyy");
      SimpleDateFormat dtfcan = new SimpleDateFormat("  dd          MMMMM          yyyy");
      String fecha = dtf.format(date);
      String fcancelado = dtfcan.format(date);
      double cont = 0;
      double contmora = 0;
      double contdscto = 0;
    // Only page 0 exists, and an empty result prints nothing, because NO_SUCH_PAGE on page 0 ends
    // the job with no pages.
    if(pageIndex != 0 || query.isEmpty()){ 
    return NO_SUCH_PAGE;
    }else{
    
      Graphics2D g2 = (Graphics2D) g;
      // Ancho-altura serie
      
      g2.setFont(new Font("SansSerif", Font.ITALIC, 9));
      g2.drawString(getParameter("serie"), 450, 120);
     g2.setFont(new Font("SansSerif", Font.ITALIC, 8));
      g2.drawString(query.get(0).getAlumno(), 55, 97);
      g2.drawString(query.get(0).getDireccion_recidencia(), 55, 111);
     
      g.drawString(fecha, 38, 127);

      // Each item takes two text lines, and items are 30 units apart: for x = 2 the lines sit at y
      // 224 and 235, and the fifth item (x = 4) ends at 295, just above the totals at 304.
      for ( int x = 0; x < query.size(); x++ ) {
        g2.drawString( query.get(x).getCantidad(), 34, 164 + x * 30 );
        g2.drawString( query.get(x).getDesconcepto(), 52, 164 + x * 30 );
        g2.drawString( "Monto: ", 52, 175 + x * 30);
        g2.drawString(query.get(x).getDetmonto_pago(), 87, 175 + x * 30);
        g2.drawString( "Dscto: ", 120, 175 + x * 30 );
        g2.drawString( query.get(x).getDetmonto_desc(), 155, 175 + x * 30 );
        g2.drawString( "Saldo: ", 185, 175 + x * 30 );
        g2.drawString(query.get(x).getDetmonto_saldo(), 210, 175 + x * 30 );
        g2.drawString( "Mora: ", 230, 175 + x * 30 );
        g2.drawString( query.get(x).getDetmonto_interes(), 260, 175 + x * 30 );
        g2.drawString( query.get(x).getDetmonto_total( ), 510, 164 + x * 30 );
        // A null or non-numeric value makes Double.parseDouble throw, which aborts the page.
        cont += Double.parseDouble(query.get(x).getDetmonto_total());
        contdscto += Double.parseDouble(query.get(x).getDetmonto_desc());
        contmora += Double.parseDouble(query.get(x).getDetmonto_interes());
      }
        g.drawString("Monto Mora", 440, 304);
        g.drawString("Monto Dscto.", 440, 314);
        g.drawString("Monto Total", 440, 324);

        g.drawString(String.valueOf(contmora), 510, 304);
        g.drawString(String.valueOf(contdscto), 510, 314);
        g.drawString(String.valueOf(cont), 510, 324);
        g.drawString(query.get(0).getMontotal(), 510, 360);
        Font fontcan = new Font("SansSerif", Font.ITALIC, 12);
        g.setFont(fontcan);
        g.drawString(fcancelado, 229, 342);

        
        g.drawString("Usuario: "+getParameter("usuario"), 250, 360);
      return PAGE_EXISTS;
    }
  }
  public void init() {
    PrinterJob pj = PrinterJob.getPrinterJob();

    PageFormat pf = pj.defaultPage();
    Paper paper = new Paper();
    // With the default Paper size of 612 x 792 points, a margin of 71 gives an area that starts at
    // 35.5, 35.5 and is 576.5 wide and 579 tall.
    double margen = 71;
    paper.setImageableArea(
      margen/2,
      margen/2,
      paper.getWidth() - margen/2,
      paper.getHeight() - margen*3);
    pf.setPaper(paper);

    pj.setPrintable(this, pf);

    try {
      pj.print();
    } catch (PrinterException e) {
      System.out.println("Error de impresión: "+e);
    }
  }
}
