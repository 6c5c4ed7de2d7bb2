/*
 * Runs the stored procedure DI.INFORME_CAJA_JAVA for a serie and option, and maps each returned
 * row to a Consulta that holds the columns as strings. Every call gets its own connection through
 * the inherited ConexionSIGU and closes it before returning.
 */
package DAO;

import Conexion.Conexion_2;

import ireport.Consulta;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ConsultaDAO extends Conexion_2{
      /**
       * Returns an empty list when no connection is available, when no rows match or when the call
       * fails. If an error occurs partway through, the rows already read are still returned.
       */
      public List<Consulta> getConsulta(String serie, int opt){
          List <Consulta> cons = new ArrayList<>();
          Connection c = ConexionSIGU ();
          if (c == null) return cons;
          
          CallableStatement cs = null;
          ResultSet rs = null;
          try {
              cs = c.prepareCall("{CALL DI.INFORME_CAJA_JAVA(?,?)}");
              cs.setString(1, serie);
              cs.setInt(2, opt);
              rs = cs.executeQuery();
              while(rs.next()){
                  Consulta co = new Consulta();
                  // Some columns are stored under other names: MONTO_BASE goes to detmonto_pago,
                  // SALDO_ITEM to detmonto_saldo and TOTAL to detmonto_total.
                  co.setAlumno(rs.getString("ALUMNO"));
                  co.setDireccion_recidencia(rs.getString("DIRECCION_RECIDENCIA"));
                  co.setCantidad(rs.getString("CANTIDAD"));
                  co.setDesconcepto(rs.getString("DESCCONCEPTO"));
                  co.setDetmonto_pago(rs.getString("MONTO_BASE"));
                  co.setDetmonto_saldo(rs.getString("SALDO_ITEM"));
                  co.setDetmonto_desc(rs.getString("MONTO_DESC"));
                  co.setDetmonto_interes(rs.getString("MONTO_INTERES"));
                  co.setDetmonto_total(rs.getString("TOTAL"));
                  co.setMontotal(rs.getString("MON_TOTAL"));
                  cons.add(co);
              }
          } catch (SQLException e) {
              System.out.println("Error de consulta: "+e);
          } finally {
              // c needs no null check here because of the early return above.
              try {
                  if (rs != null) rs.close();
                  if (cs != null) cs.close();
                  c.close();
              } catch (SQLException e) {
                  System.out.println("Error al cerrar la conexión: "+e);
              }
        }
        return cons;
      }
}
