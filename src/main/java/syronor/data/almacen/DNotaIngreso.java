/*
 * Lists entry notes, their lines and series, saves a tipo 'I' movement with its lines in one
 * transaction, and voids one by id.
 */
package syronor.data.almacen;

import TableModel.ListTableModel;

import syronor.data.Conexion;
import syronor.ident.almacen.IdNotaIngreso;

public class DNotaIngreso extends Conexion {

    public ListTableModel V_NOTAINGRESO(IdNotaIngreso Id) { return lista("v_notaingreso", Id); }
    public ListTableModel V_NOTAINGRESO_REFCOMPRA(IdNotaIngreso Id) { return lista("v_notaingreso_refcompra", Id); }
    public ListTableModel V_DETNOTAINGRESO(IdNotaIngreso Id) { return lista("v_detnotaingreso", Id); }
    public ListTableModel v_serie_movalmacen(IdNotaIngreso Id) { return lista("v_serie_movalmacen", Id); }

    public Object[] GrabarNotaIngreso(IdNotaIngreso Id) {
        // The new id_mov goes before each detalle row, which must supply the other three
        // movalmacen_det values; r[1] is that id.
        return grabaDocumento("insert into movalmacen (tipo, fecha, id_almacen, serie, numero, referencia, id_usuario) values ('I', ?, ?, ?, ?, ?, ?) returning id_mov",
                new Object[]{Id.getFecha(), Id.getId_almacen(), Id.getSerie(), Id.getNumero(), Id.getReferencia(), Id.getId_usuario()},
                "insert into movalmacen_det values (?, ?, ?, ?)", Id.getDetalle());
    }

    public Object[] Anular(IdNotaIngreso Id) {
        // Only a tipo 'I' movement is marked 'X'; r[1] is 0 when no such id exists.
        return ejecuta("update movalmacen set estado = 'X' where id_mov = ? and tipo = 'I'", Id.getId());
    }
}
