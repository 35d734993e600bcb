/*
 * Lists almacen rows and inserts or updates one warehouse.
 */
package syronor.data.mantenimiento;

import TableModel.ListTableModel;

import syronor.data.Conexion;
import syronor.ident.mantenimiento.IdAlmacen;

public class DataAlmacen extends Conexion {

    public ListTableModel v_almacen(IdAlmacen Id) { return lista("almacen", Id); }

    public Object[] GrabarAlmacen(IdAlmacen Id) {
        // A null id takes the next almacen_id_almacen_seq value and inserts; a known id replaces
        // descripcion and id_sucursal. r[1] is the id.
        return ejecuta("insert into almacen values (coalesce(?, nextval('almacen_id_almacen_seq')), ?, ?) on conflict (id_almacen) do update set descripcion = excluded.descripcion, id_sucursal = excluded.id_sucursal returning id_almacen",
                Id.getId(), Id.getDescripcion(), Id.getId_sucursal());
    }
}
