/*
 * Reads the journal, ledger and trial-balance views and the configuracion_cuenta table through
 * lista, each filtered by the caller's condicion and null on error. It writes either a manual
 * entry with its lines in one transaction or one operation's account mapping.
 */
package Contabilidad;

import TableModel.ListTableModel;

import sistema.IdSistema;

import syronor.data.Conexion;

public class DAsiento__Contable extends Conexion {

    public ListTableModel v__diario__general(IdSistema Id) { return lista("v__diario__general", Id); }
    /**
     * Same view as v__diario__general; only the condicion the caller sets tells these apart.
     */
    public ListTableModel list_diario(EConfiguracion_Cuenta Id) { return lista("v__diario__general", Id); }
    public ListTableModel list__busqueda__x__cuenta(EConfiguracion_Cuenta Id) { return lista("v__diario__general", Id); }
    public ListTableModel list__libromayor(EConfiguracion_Cuenta Id) { return lista("v_libromayor", Id); }
    public ListTableModel list_analisis_cuenta(EConfiguracion_Cuenta Id) { return lista("v_libromayor", Id); }
    public ListTableModel list_balancecomprobancion(EConfiguracion_Cuenta Id) { return lista("v_balancecomprobacion", Id); }
    public ListTableModel list_configuracioncuentas(EConfiguracion_Cuenta Id) { return lista("configuracion_cuenta", Id); }

    public Object[] Grabar(EAsiento__Contable Id) {
        // The returned id_asiento is put before each detalle row, so each row holds the remaining
        // asiento_det values. A null detalle fails inside the transaction and yields {false,
        // message}.
        return grabaDocumento("insert into asiento (fecha, glosa) values (?, ?) returning id_asiento", new Object[]{Id.getFecha(), Id.getGlosa()},
                "insert into asiento_det values (?, ?, ?, ?)", Id.getDetalle());
    }

    public Object[] GrabarConfiguracion(EConfiguracion_Cuenta Id) {
        // Keyed on operacion, so saving one again replaces its descripcion and both accounts.
        return ejecuta("insert into configuracion_cuenta values (?, ?, ?, ?) on conflict (operacion) do update set descripcion = excluded.descripcion, cuenta_debe = excluded.cuenta_debe, cuenta_haber = excluded.cuenta_haber",
                Id.getOperacion(), Id.getDescripcion(), Id.getCuenta_debe(), Id.getCuenta_haber());
    }
}
