/*
 * Integration tests of ConsultaDAO.getConsulta against the INFORME_CAJA table, reached through
 * Conexion_2. Rows go in under one fixed serie and are deleted after every test. The second test
 * subclasses the DAO to capture each connection it opens and checks that it is closed after a good
 * query and after a failing one.
 */
package DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Conexion.Conexion_2;

import ireport.Consulta;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ConsultaDAOTest {
    public static final String SERIE = "T001-000123";

    // Dos líneas de la serie con la opción 1 y una con la opción 2; la prueba de impresión las usa también.
    public static void insertarRecibo() throws Exception {
        // Values bind by position, eleven per row, so they must follow the table's column order.
        ejecutar("INSERT INTO INFORME_CAJA VALUES (?,?,?,?,?,?,?,?,?,?,?),(?,?,?,?,?,?,?,?,?,?,?),(?,?,?,?,?,?,?,?,?,?,?)",
            SERIE, 1, "Ana Perez Soto", "Av. Juarez 10", 2, "Colegiatura marzo", "150.00", "0.00", "10.00", "5.00", "145.00",
            SERIE, 1, "Ana Perez Soto", "Av. Juarez 10", 1, "Credencial", "100.00", "20.00", "0.00", "0.00", "100.00",
            SERIE, 2, "Ana Perez Soto", "Av. Juarez 10", 1, "Otra opcion", "999.00", "0.00", "0.00", "0.00", "999.00");
    }

    public static void borrarRecibo() throws Exception {
        ejecutar("DELETE FROM INFORME_CAJA WHERE SERIE = ?", SERIE);
    }

    /**
     * Binds each value at its 1-based index; try-with-resources closes both, and a null connection
     * fails with NullPointerException.
     */
    private static void ejecutar(String sql, Object... valores) throws Exception {
        try (Connection c = new Conexion_2().ConexionSIGU(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ps.executeUpdate();
        }
    }

    @After
    public void limpiar() throws Exception {
        // Runs even when a test fails, so leftover rows never add to the next run's lines.
        borrarRecibo();
    }

    @Test
    public void leeLasLineasDeLaSerieYOpcion() throws Exception {
        insertarRecibo();
        List<Consulta> cons = new ConsultaDAO().getConsulta(SERIE, 1);
        // Two lines, because the option 2 row is filtered out.
        assertEquals(2, cons.size());
        Consulta co = cons.get(0);
        assertEquals("Ana Perez Soto", co.getAlumno());
        assertEquals("Av. Juarez 10", co.getDireccion_recidencia());
        // Quantity was inserted as the number 2 but comes back as text.
        assertEquals("2", co.getCantidad());
        assertEquals("Colegiatura marzo", co.getDesconcepto());
        assertEquals("150.00", co.getDetmonto_pago());
        assertEquals("0.00", co.getDetmonto_saldo());
        assertEquals("10.00", co.getDetmonto_desc());
        assertEquals("5.00", co.getDetmonto_interes());
        assertEquals("145.00", co.getDetmonto_total());
        // 245.00 is 145.00 plus 100.00, the totals of the two option 1 lines; the 999.00 line is
        // left out, and both rows carry this sum.
        assertEquals("245.00", co.getMontotal());
        assertEquals("20.00", cons.get(1).getDetmonto_saldo());
        assertEquals("245.00", cons.get(1).getMontotal());
        // An unknown serie yields an empty list, not null.
        assertTrue(new ConsultaDAO().getConsulta("NO-EXISTE", 1).isEmpty());
    }

    @Test
    public void cierraLaConexionYMuestraElErrorDeLaConsulta() throws Exception {
        // A one-element array lets the anonymous subclass store the connection, since captured
        // locals must be effectively final.
        Connection[] abierta = new Connection[1];
        ConsultaDAO dao = new ConsultaDAO() {
            @Override
            public Connection ConexionSIGU() { return abierta[0] = super.ConexionSIGU(); }
        };
        dao.getConsulta(SERIE, 1);
        assertTrue(abierta[0].isClosed());

        PrintStream original = System.out;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(salida, true));
        try {
            assertTrue(dao.getConsulta("SERIE-DEMASIADO-LARGA-0001", 1).isEmpty());
        } finally {
            System.setOut(original);
        }
        assertTrue(salida.toString(), salida.toString().contains("Error de consulta: "));
        // abierta[0] now holds the connection of the failing call, which must also be closed.
        assertTrue(abierta[0].isClosed());
    }
}
