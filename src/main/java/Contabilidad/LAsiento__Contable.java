/*
 * Passes accounting-entry saves and ledger or report queries to a new DAsiento__Contable on each
 * call, returning its Object[] or ListTableModel unchanged. Saves take an EAsiento__Contable or an
 * EConfiguracion_Cuenta, the diary query takes an IdSistema, and the remaining report lists are
 * all filtered by an EConfiguracion_Cuenta.
 */
package Contabilidad;

import TableModel.ListTableModel;

import sistema.IdSistema;

public class LAsiento__Contable {

    /**
     * Reassigned by every method before use, so no data carries from one call to the next.
     */
    DAsiento__Contable obj;

    /**
     * The Object[] comes straight from the data layer and is not inspected here.
     */
    public Object[] Grabar(EAsiento__Contable Id) {
        obj = new DAsiento__Contable();
        return obj.Grabar(Id);
    }

    public ListTableModel v__diario__general(IdSistema Id) {
        obj = new DAsiento__Contable();
        return obj.v__diario__general(Id);
    }

    public ListTableModel list_diario(EConfiguracion_Cuenta Id) {
        obj = new DAsiento__Contable();
        return obj.list_diario(Id);
    }

    public ListTableModel list__libromayor(EConfiguracion_Cuenta Id) {
        obj = new DAsiento__Contable();
        return obj.list__libromayor(Id);
    }

    public ListTableModel list_balancecomprobancion(EConfiguracion_Cuenta Id) {
        obj = new DAsiento__Contable();
        return obj.list_balancecomprobancion(Id);
    }

    public ListTableModel list_analisis_cuenta(EConfiguracion_Cuenta Id) {
        obj = new DAsiento__Contable();
        return obj.list_analisis_cuenta(Id);
    }

    public ListTableModel list__busqueda__x__cuenta(EConfiguracion_Cuenta Id) {
        obj = new DAsiento__Contable();
        return obj.list__busqueda__x__cuenta(Id);
    }

    public ListTableModel list_configuracioncuentas(EConfiguracion_Cuenta Id) {
        obj = new DAsiento__Contable();
        return obj.list_configuracioncuentas(Id);
    }

    /**
     * Saves account configuration through the same data class that serves the report lists.
     */
    public Object[] GrabarConfiguracion(EConfiguracion_Cuenta IdEc) {
        obj = new DAsiento__Contable();
        return obj.GrabarConfiguracion(IdEc);
    }

}
