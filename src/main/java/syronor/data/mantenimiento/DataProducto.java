/*
 * Reads product, stock, kardex and inventory-item views through lista or consulta. It upserts one
 * producto and removes a product from inventory documents that are not closed. Many readers share
 * a view and differ only by the condicion the caller sets.
 */
package syronor.data.mantenimiento;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.Conexion;
import syronor.ident.almacen.IdAlmacen;
import syronor.ident.mantenimiento.IdProducto;

public class DataProducto extends Conexion {

    /**
     * This and the nine readers after it all select from producto.
     */
    public ListTableModel v_producto(IdSistema Id) { return lista("producto", Id); }
    /**
     * Open ResultSet, not closed here; null on error.
     */
    public ResultSet v_producto_r(IdSistema Id) { return consulta("producto", Id); }
    public ResultSet v_producto_report(IdSistema Id) { return consulta("producto", Id); }
    public ListTableModel v_listproducto(IdSistema Id) { return lista("producto", Id); }
    public ListTableModel v_producto_serach(IdSistema Id) { return lista("producto", Id); }
    public ListTableModel v__producto__search(IdSistema Id) { return lista("producto", Id); }
    public ListTableModel v_detproducto(IdSistema Id) { return lista("producto", Id); }
    public ListTableModel v_precios(IdSistema Id) { return lista("producto", Id); }
    public ListTableModel v_producto_stock(IdSistema Id) { return lista("producto", Id); }
    public ListTableModel v_producto_stock_unidad(IdSistema Id) { return lista("producto", Id); }
    public ListTableModel v_conceptos(IdSistema Id) { return lista("v_conceptos", Id); }
    public ListTableModel v_unidad_vehiculares(IdSistema Id) { return lista("v_unidad_vehiculares", Id); }
    public ListTableModel v_productoleccontometro(IdSistema Id) { return lista("v_productoleccontometro", Id); }
    public ListTableModel v_producto_varilla(IdSistema Id) { return lista("v_producto_varilla", Id); }
    public ListTableModel v_producto_modelo(IdSistema Id) { return lista("v_producto_modelo", Id); }
    /**
     * These three read v_producto_stock_detallado; v_almaceninventario takes an IdAlmacen only for
     * its condicion.
     */
    public ListTableModel v_producto_stock_detallado(IdSistema Id) { return lista("v_producto_stock_detallado", Id); }
    public ListTableModel listarStock(IdSistema Id) { return lista("v_producto_stock_detallado", Id); }
    public ListTableModel v_almaceninventario(IdAlmacen Id) { return lista("v_producto_stock_detallado", Id); }
    public ListTableModel v_kardex(IdSistema Id) { return lista("v_kardex", Id); }
    public ResultSet v_kardex_r(IdSistema Id) { return consulta("v_kardex", Id); }
    /**
     * These three read v_detinventario.
     */
    public ListTableModel v_detproducto_inventario(IdSistema Id) { return lista("v_detinventario", Id); }
    public ListTableModel v_existencias_inventario_producto(IdSistema Id) { return lista("v_detinventario", Id); }
    public ListTableModel v_producto_inventario(IdSistema Id) { return lista("v_detinventario", Id); }

    public Object[] Grabar(IdProducto Id) {
        // A null id takes the next producto_id_producto_seq value and inserts; a known id updates
        // every other column. Values bind in the table's column order, and r[1] is the id.
        return ejecuta("insert into producto values (coalesce(?, nextval('producto_id_producto_seq')), ?, ?, ?, ?, ?, ?) on conflict (id_producto) do update set descripcion = excluded.descripcion, unidad = excluded.unidad, precio = excluded.precio, tipo = excluded.tipo, modelo = excluded.modelo, medicion = excluded.medicion returning id_producto",
                Id.getId(), Id.getDescripcion(), Id.getUnidad(), Id.getPrecio(), Id.getTipo(), Id.getModelo(), Id.getMedicion());
    }

    public Object[] EliminarInventario(IdProducto Id) {
        // Deletes the product's items only from documents whose estado in v_documentoinventario is
        // not 'C'; r[1] is the number removed.
        return ejecuta("delete from inventario_item where id_producto = ? and id_documento in (select id_documento from v_documentoinventario where estado <> 'C')", Id.getId());
    }
}
