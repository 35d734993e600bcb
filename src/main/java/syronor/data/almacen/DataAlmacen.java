/*
 * Serves warehouse, kardex, stock and inventory views through lista or consulta. The inventory
 * cycle runs as separate calls: create, set estado 'A', add a count document, import balances,
 * adjust or remove items, then close. Every write is one ejecuta statement returning {ok, value}.
 */
package syronor.data.almacen;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.Conexion;
import syronor.ident.almacen.IdAlmacen;

public class DataAlmacen extends Conexion {

    /**
     * Several methods below read the same view; only the condicion the caller sets differs between
     * them.
     */
    public ListTableModel V_ALMACEN(IdSistema Id) { return lista("almacen", Id); }
    public ListTableModel KARDEX(IdAlmacen Id) { return lista("v_kardex", Id); }
    public ListTableModel ISP_kardex_valorado_COSTO_PROMEDIO(IdAlmacen Id) { return lista("v_kardex", Id); }
    public ListTableModel isp_kardex_valorado_costo_promedio_sin_igv(IdAlmacen Id) { return lista("v_kardex", Id); }
    public ListTableModel isp_kardex_valorado_costo_promedio_con_igv(IdAlmacen Id) { return lista("v_kardex_con_igv", Id); }
    public ListTableModel KardexSunat(IdSistema Id) { return lista("v_kardex_sunat", Id); }
    public ListTableModel V_PRODUCTOSALMACEN(IdSistema Id) { return lista("v_producto_stock_detallado", Id); }
    public ListTableModel v_inven_almacen(IdSistema Id) { return lista("v_producto_stock_detallado", Id); }
    public ListTableModel list_inventario_valorizado(IdSistema Id) { return lista("v_producto_stock_detallado", Id); }
    /**
     * Returns the open ResultSet, not closed here, or null on error.
     */
    public ResultSet V_INVENTARIOVALORCIADOINICIAL(IdSistema Id) { return consulta("v_inventario_inicial", Id); }
    public ListTableModel V_INVENTARIOVALORCIADOINICIAL_(IdSistema Id) { return lista("v_inventario_inicial", Id); }
    public ListTableModel v_progrmacionesinventario(IdSistema Id) { return lista("v_inventario", Id); }
    public ListTableModel v_inventario(IdSistema Id) { return lista("v_inventario", Id); }
    public ListTableModel V_DOCUMENTOINVENTARIO(IdSistema Id) { return lista("v_documentoinventario", Id); }
    public ListTableModel v_detinventario(IdSistema Id) { return lista("v_detinventario", Id); }
    public ListTableModel v_consolidadoinv(IdSistema Id) { return lista("v_consolidadoinv", Id); }
    public ResultSet v_consolidadoinv_r(IdSistema Id) { return consulta("v_consolidadoinv", Id); }
    public ListTableModel v_inventario_actual(IdSistema Id) { return lista("v_inventario_actual", Id); }
    public ListTableModel v_historicoinventario(IdSistema Id) { return lista("v_historicoinventario", Id); }
    public ListTableModel v_itemshistorico(IdSistema Id) { return lista("v_itemshistorico", Id); }

    public String USP_ACTUALIZAR_SALDOS_ALMACEN(IdAlmacen Id) {
        // Upserts each of the almacen's v_saldo rows into saldo_almacen. String.valueOf(r[1])
        // yields the update count as text, such as "12", on success and the exception message on
        // failure.
        return String.valueOf(ejecuta("insert into saldo_almacen select id_almacen, id_producto, cantidad, costo from v_saldo where id_almacen = ? on conflict (id_almacen, id_producto) do update set cantidad = excluded.cantidad, costo = excluded.costo",
                Id.getId_almacen())[1]);
    }

    public String USP_ACTUALIZAR_STOCK(IdAlmacen Id) {
        // Recomputes stock for every producto, not only one almacen; a product with no v_saldo row
        // gets 0.
        return String.valueOf(ejecuta("update producto p set stock = coalesce((select sum(cantidad) from v_saldo s where s.id_producto = p.id_producto), 0)")[1]);
    }

    public Object[] GrabarProgramacioninventario(IdAlmacen Id) {
        // r[1] is the new id_inventario, which the later inventory calls take through
        // setId_inventario.
        return ejecuta("insert into inventario (id_almacen, fecha, descripcion) values (?, ?, ?) returning id_inventario",
                Id.getId_almacen(), Id.getFecha(), Id.getDescripcion());
    }

    public Object[] PROGRAMAINVENTARIO(IdAlmacen Id) {
        // r[1] is 0 when no inventario has that id.
        return ejecuta("update inventario set estado = 'A' where id_inventario = ?", Id.getId_inventario());
    }

    public Object[] GrabarDcocumentoinventario(IdAlmacen Id) {
        return ejecuta("insert into documento_inventario (id_inventario, fecha, descripcion) values (?, ?, ?) returning id_documento",
                Id.getId_inventario(), Id.getFecha(), Id.getDescripcion());
    }

    /**
     * Fills the document with every product balance of its inventario's almacen, cantidad from
     * v_saldo and 0 in the last column. On conflict do nothing keeps items already present with
     * their edited counts, so importing twice adds only new products.
     */
    public Object[] ImportarItemsInventario(IdAlmacen Id) {
        return ejecuta("insert into inventario_item select d.id_documento, s.id_producto, s.cantidad, 0 from documento_inventario d join inventario i using (id_inventario) join v_saldo s on s.id_almacen = i.id_almacen where d.id_documento = ? on conflict do nothing",
                Id.getId_documento());
    }

    public Object[] ActualizarItemsInventario(IdAlmacen Id) {
        // r[1] is 0 when the product is not in that document.
        return ejecuta("update inventario_item set cantidad = ? where id_documento = ? and id_producto = ?",
                Id.getCantidad(), Id.getId_documento(), Id.getId_producto());
    }

    public Object[] EliminarItemsInventario(IdAlmacen Id) {
        return ejecuta("delete from inventario_item where id_documento = ? and id_producto = ?", Id.getId_documento(), Id.getId_producto());
    }

    // The differences become a tipo 'I' (surplus) and a tipo 'S' (shortage) movement at average cost.
    public Object[] CloseInventarioAlmacen(IdAlmacen Id) {
        // d keeps products with a nonzero diferencia, tipo 'I' when positive and 'S' when
        // negative. m inserts one movement per distinct tipo, at most two, and l adds
        // abs(diferencia) at the v_saldo costo: +2 and -3 give an 'I' of 2 units and an 'S' of 3.
        // With no differences no movement is made, yet estado still becomes 'C'. An unknown id
        // updates nothing, so r[1] is null.
        return ejecuta("with i as (select * from inventario where id_inventario = ?), "
                + "d as (select c.id_producto, c.diferencia, case when c.diferencia > 0 then 'I' else 'S' end tipo, s.costo from v_consolidadoinv c join i using (id_inventario) left join v_saldo s on s.id_almacen = c.id_almacen and s.id_producto = c.id_producto where c.diferencia <> 0), "
                + "m as (insert into movalmacen (tipo, fecha, id_almacen, referencia) select distinct d.tipo, i.fecha, i.id_almacen, 'INVENTARIO ' || i.id_inventario from i, d returning id_mov, tipo), "
                + "l as (insert into movalmacen_det select m.id_mov, d.id_producto, abs(d.diferencia), d.costo from m join d using (tipo)) "
                + "update inventario set estado = 'C' where id_inventario = (select id_inventario from i) returning id_inventario",
                Id.getId_inventario());
    }
}
