/*
 * Lists exit notes and their lines, and saves a tipo 'S' movement with its lines in one
 * transaction. It can also record a credito for the note, and voids one by id.
 */
package syronor.data.almacen;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import syronor.data.Conexion;
import syronor.ident.almacen.IdNotaSalida;
import syronor.ident.creditos.IdCreditos;

public class DNotaSalida extends Conexion {

    public ListTableModel V_NOTASALIDA(IdNotaSalida Id) { return lista("v_notasalida", Id); }
    public ListTableModel V_NOTA_SALIDA_FACTURACION(IdNotaSalida Id) { return lista("v_nota_salida_facturacion", Id); }
    public ListTableModel V_DETNOTAINGRESO(IdNotaSalida Id) { return lista("v_detnotasalida", Id); }
    /**
     * Same view as V_DETNOTAINGRESO above, as an open ResultSet not closed here; null on error.
     */
    public ResultSet V_NOTASALIDADET_R(IdNotaSalida Id) { return consulta("v_detnotasalida", Id); }

    // Each line is costed at the average cost of its product in the warehouse when saved.
    public Object[] GrabarNotaIngreso(IdNotaSalida Id) {
        // Each detalle row holds two values, product then quantity, and the new id_mov is put
        // before them. The join to movalmacen finds the warehouse, and a product with no v_saldo
        // row gets costo 0. So {7, 3.0} stores 3 units of product 7 at its average cost.
        return grabaDocumento("insert into movalmacen (tipo, fecha, id_almacen, serie, numero, id_persona, id_usuario) values ('S', ?, ?, ?, ?, ?, ?) returning id_mov",
                new Object[]{Id.getFecha(), Id.getId_almacen(), Id.getSerie(), Id.getNumero(), Id.getId_persona(), Id.getId_usuario()},
                "insert into movalmacen_det select m.id_mov, x.p, x.c, coalesce(s.costo, 0) from (select ?::int i, ?::int p, ?::numeric c) x join movalmacen m on m.id_mov = x.i left join v_saldo s on s.id_almacen = m.id_almacen and s.id_producto = x.p",
                Id.getDetalle());
    }

    public Object[] GrabarNotaSalidadDirecto(IdNotaSalida Id, IdCreditos IdCred) {
        // The credito is written only after the note has committed, as a separate statement whose
        // result is dropped. r is the note's own result, with id_mov in r[1].
        Object[] r = GrabarNotaIngreso(Id);
        if ((Boolean) r[0]) {
            ejecuta("insert into credito (id_mov, id_persona, monto) values (?, ?, ?)", r[1], IdCred.getId_persona(), IdCred.getMonto());
        }
        return r;
    }

    public Object[] Anular(IdNotaSalida Id) {
        return ejecuta("update movalmacen set estado = 'X' where id_mov = ? and tipo = 'S'", Id.getId());
    }
}
