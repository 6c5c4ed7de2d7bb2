/*
 * Holds one row of the report as plain strings, with one getter and setter per field and no checks
 * or conversion. ConsultaDAO fills it from the procedure's columns, and Impresiondirecta reads it
 * to draw the printed page, where some values are turned into numbers only at print time.
 */
package ireport;

public class Consulta {
   /**
    * Only the first row's value is printed, and the same holds for direccion_recidencia.
    */
   private String alumno;
   private String direccion_recidencia;
   /**
    * Printed unchanged at the start of each item line and never parsed.
    */
   private String cantidad;
   private String desconcepto;
   /**
    * Filled from the TOTAL column. The printer parses it with Double.parseDouble to build the
    * grand total, so it must hold a plain decimal such as 12.50 and must not be null.
    */
   private String detmonto_total;
   /**
    * Filled from MONTO_DESC and added to the discount total in the same way as detmonto_total.
    */
   private String detmonto_desc;
   private String detmonto_desc_adi;
   /**
    * Filled from MONTO_INTERES and added to the Mora total.
    */
   private String detmonto_interes;
   private String detmonto_parte;
   /**
    * Filled from MONTO_BASE, not from a column of its own name, and printed after Monto: without
    * being summed.
    */
   private String detmonto_pago;
   /**
    * Filled from MON_TOTAL. Only the first row's value is printed, below the computed sums.
    */
   private String montotal;
   private String desctotal;
   private String interestotal;
   /**
    * Filled from SALDO_ITEM and printed after Saldo: without being summed.
    */
   private String detmonto_saldo;

    public String getAlumno() {
        return alumno;
    }

    public void setAlumno(String alumno) {
        this.alumno = alumno;
    }

    public String getDireccion_recidencia() {
        return direccion_recidencia;
    }

    public void setDireccion_recidencia(String direccion_recidencia) {
        this.direccion_recidencia = direccion_recidencia;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public String getDesconcepto() {
        return desconcepto;
    }

    public void setDesconcepto(String desconcepto) {
        this.desconcepto = desconcepto;
    }

    public String getDetmonto_total() {
        return detmonto_total;
    }

    public void setDetmonto_total(String detmonto_total) {
        this.detmonto_total = detmonto_total;
    }

    public String getDetmonto_desc() {
        return detmonto_desc;
    }

    public void setDetmonto_desc(String detmonto_desc) {
        this.detmonto_desc = detmonto_desc;
    }

    public String getDetmonto_desc_adi() {
        return detmonto_desc_adi;
    }

    public void setDetmonto_desc_adi(String detmonto_desc_adi) {
        this.detmonto_desc_adi = detmonto_desc_adi;
    }

    public String getDetmonto_interes() {
        return detmonto_interes;
    }

    public void setDetmonto_interes(String detmonto_interes) {
        this.detmonto_interes = detmonto_interes;
    }

    public String getDetmonto_parte() {
        return detmonto_parte;
    }

    public void setDetmonto_parte(String detmonto_parte) {
        this.detmonto_parte = detmonto_parte;
    }

    public String getMontotal() {
        return montotal;
    }

    public void setMontotal(String montotal) {
        this.montotal = montotal;
    }

    public String getDesctotal() {
        return desctotal;
    }

    public void setDesctotal(String desctotal) {
        this.desctotal = desctotal;
    }

    public String getInterestotal() {
        return interestotal;
    }

    public void setInterestotal(String interestotal) {
        this.interestotal = interestotal;
    }

    public String getDetmonto_pago() {
        return detmonto_pago;
    }

    public void setDetmonto_pago(String detmonto_pago) {
        this.detmonto_pago = detmonto_pago;
    }

    public String getDetmonto_saldo() {
        return detmonto_saldo;
    }

    public void setDetmonto_saldo(String detmonto_saldo) {
        this.detmonto_saldo = detmonto_saldo;
    }

   
}
