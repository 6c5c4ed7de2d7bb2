/*
 * Prints the Impresiondirecta applet, used as a Printable, into an in-memory PostScript stream and
 * searches the output for expected texts. Its parameters come from a map behind an AppletStub, and
 * its rows come from ConsultaDAOTest's shared insert, deleted again after each test.
 */
package mx.com.selredex.erp.print;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import DAO.ConsultaDAOTest;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;

import org.junit.After;
import org.junit.Test;

public class ImpresiondirectaTest {
    @After
    public void limpiar() throws Exception {
        ConsultaDAOTest.borrarRecibo();
    }

    @Test
    public void imprimeElReciboConSusSumas() throws Exception {
        ConsultaDAOTest.insertarRecibo();
        String ps = imprimir(ConsultaDAOTest.SERIE);
        // Sums of the two option 1 lines: interest 5.00+0.00 gives 5.0, discount 10.00+0.00 gives
        // 10.0, total 145.00+100.00 gives 245.0.
        for (String texto : new String[] {"Ana Perez Soto", "Usuario: cajero1", "5.0", "10.0", "245.0", "245.00"}) {
            // The angle brackets make each match a whole string, so 5.0 cannot match inside
            // 145.00.
            assertTrue(texto, ps.contains(hex(texto)));
        }
        // All lines fit on one page.
        assertTrue(ps.contains("%%Page: 1 1") && !ps.contains("%%Page: 2"));
    }

    @Test
    public void noImprimePaginaSiLaSerieNoTieneLineas() throws Exception {
        assertFalse(imprimir("NO-EXISTE").contains("%%Page:"));
    }

    private static String imprimir(String serie) throws Exception {
        Map<String, String> parametros = Map.of("serie", serie, "optioncomp", "1", "usuario", "cajero1");
        Impresiondirecta applet = new Impresiondirecta();
        // The stub only serves parameters; init() is never called before printing.
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return null; }
            public URL getCodeBase() { return null; }
            public String getParameter(String name) { return parametros.get(name); }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });

        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        PrinterJob pj = PrinterJob.getPrinterJob();
        // Takes the first PostScript stream service, which writes into salida instead of a
        // printer.
        pj.setPrintService(StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
            DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(salida));
        pj.setPrintable(applet);
        pj.print();
        // ISO-8859-1 maps each byte to one char, keeping the bytes intact.
        return salida.toString(StandardCharsets.ISO_8859_1);
    }

    // Java escribe cada cadena en PostScript como hexadecimal entre < y >.
    private static String hex(String texto) {
        // For example, Ana becomes <416e61>.
        StringBuilder sb = new StringBuilder("<");
        for (byte b : texto.getBytes(StandardCharsets.ISO_8859_1)) {
            sb.append(String.format("%02x", b));
        }
        return sb.append(">").toString();
    }
}
