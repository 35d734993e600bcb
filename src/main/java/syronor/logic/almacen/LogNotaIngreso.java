/*
 * Forwards NotaIngreso saves, cancellations and list queries to a new DNotaIngreso on each call,
 * all keyed by an IdNotaIngreso. The data layer's Object[] or ListTableModel is returned
 * unchanged.
 */
package syronor.logic.almacen;

import TableModel.ListTableModel;

import syronor.data.almacen.DNotaIngreso;
import syronor.ident.almacen.IdNotaIngreso;

public class LogNotaIngreso {
    /**
     * Replaced on every call, so nothing carries over between calls.
     */
    DNotaIngreso obj;
    
    public Object[] GrabarNotaIngreso(IdNotaIngreso Id) {
        obj = new DNotaIngreso();
        return obj.GrabarNotaIngreso(Id);
    }
    public Object[] Anular(IdNotaIngreso Id) {
        obj = new DNotaIngreso();
        return obj.Anular(Id);
    }
    public ListTableModel V_NOTAINGRESO(IdNotaIngreso Id) {
        obj = new DNotaIngreso();
        return obj.V_NOTAINGRESO(Id);
    }

    public ListTableModel V_NOTAINGRESO_REFCOMPRA(IdNotaIngreso Id) {
        obj = new DNotaIngreso();
        return obj.V_NOTAINGRESO_REFCOMPRA(Id);
    }

    public ListTableModel V_DETNOTAINGRESO(IdNotaIngreso Id) {
        obj = new DNotaIngreso();
        return obj.V_DETNOTAINGRESO(Id);
    }

    /**
     * The series query is keyed by the same IdNotaIngreso as the note lists.
     */
    public ListTableModel v_serie_movalmacen(IdNotaIngreso Id) {
        obj = new DNotaIngreso();
        return obj.v_serie_movalmacen(Id);
    }
}
