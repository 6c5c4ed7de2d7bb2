/*
 * Opens a JDBC connection to the local MariaDB database DI; on SQLException it prints the error
 * and returns null, and callers must close the connection.
 */
package Conexion;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Conexion_2 {
      public Connection ConexionSIGU(){
          try {
              return DriverManager.getConnection("jdbc:mariadb://localhost:3306/DI", "sigu", "sigu");
          } catch (SQLException e) {
              System.out.println("Error de conexión: "+e);
          }
          return null;
      }
}
