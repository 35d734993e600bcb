/*
 * Lists v_items and saves a preventa with its lines in one transaction, as tipo 'V' or 'P'.
 */
package syronor.data.ventas;

import TableModel.ListTableModel;

import sistema.IdSistema;

import syronor.data.Conexion;
import syronor.ident.ventas.IdPreventa;

public class DataPreventa extends Conexion {

    public ListTableModel v_items(IdSistema Id) { return lista("v_items", Id); }
    public Object[] GrabarPreventa(IdPreventa Id) { return graba("V", Id); }
    public Object[] GrabarPedido(IdPreventa Id) { return graba("P", Id); }

    private Object[] graba(String tipo, IdPreventa Id) {
        // The returned id_preventa goes before each detalle row, so each row supplies the other
        // three preventa_det values; r[1] is that id.
        return grabaDocumento("insert into preventa (tipo, fecha, id_persona, id_vendedor) values (?, ?, ?, ?) returning id_preventa",
                new Object[]{tipo, Id.getFecha(), Id.getId_persona(), Id.getId_vendedor()},
                "insert into preventa_det values (?, ?, ?, ?)", Id.getDetalle());
    }
}
