/*
 * Forwards NotaSalida saves, cancellations and queries to a new DNotaSalida on each call. Its
 * Object[], ListTableModel or ResultSet comes back unchanged.
 */
package syronor.logic.almacen;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import syronor.data.almacen.DNotaSalida;
import syronor.ident.almacen.IdNotaSalida;
import syronor.ident.creditos.IdCreditos;

public class LogNotaSalida {
    /**
     * Reassigned by every method before use, so it keeps no state between calls.
     */
    DNotaSalida obj;
    public Object[] GrabarNotaIngreso(IdNotaSalida Id) {
        obj = new DNotaSalida();
        return obj.GrabarNotaIngreso(Id);
    }
    /**
     * The only method with a second argument; the IdCreditos is passed to the data layer together
     * with the note.
     */
    public Object[] GrabarNotaSalidadDirecto(IdNotaSalida Id, IdCreditos IdCred) {
        obj = new DNotaSalida();
        return obj.GrabarNotaSalidadDirecto(Id, IdCred);
    }
    public Object[] Anular(IdNotaSalida Id) {
        obj = new DNotaSalida();
        return obj.Anular(Id);
    }
    public ListTableModel V_NOTASALIDA(IdNotaSalida Id) {
        obj = new DNotaSalida();
        return obj.V_NOTASALIDA(Id);
    }

    public ListTableModel V_NOTA_SALIDA_FACTURACION(IdNotaSalida Id) {
        obj = new DNotaSalida();
        return obj.V_NOTA_SALIDA_FACTURACION(Id);
    }

    public ListTableModel V_DETNOTAINGRESO(IdNotaSalida Id) {
        obj = new DNotaSalida();
        return obj.V_DETNOTAINGRESO(Id);
    }

    /**
     * Returns the detail rows as a raw ResultSet rather than a table model, so the caller reads
     * them directly.
     */
    public ResultSet V_NOTASALIDADET_R(IdNotaSalida Id) {
        obj = new DNotaSalida();
        return obj.V_NOTASALIDADET_R(Id);
    }
}
