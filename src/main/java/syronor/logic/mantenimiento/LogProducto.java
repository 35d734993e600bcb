/*
 * Forwards every product request to a DataProducto created anew inside that method, returning its
 * ListTableModel, ResultSet or Object[] without inspecting or altering it. Most methods filter by
 * an IdSistema, while saving and inventory deletion take an IdProducto and the warehouse inventory
 * view takes an IdAlmacen. The field only remembers the last DataProducto built. Each call
 * replaces it before use, so the methods can be called in any order and none depends on another.
 */
package syronor.logic.mantenimiento;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.mantenimiento.DataProducto;
import syronor.ident.almacen.IdAlmacen;
import syronor.ident.mantenimiento.IdProducto;

public class LogProducto {
    
    /**
     * Reassigned at the top of every method and never read elsewhere, so it carries nothing from
     * one call to the next beyond holding the latest instance.
     */
    DataProducto dataProducto;

    /**
     * Save and delete results come back as the Object[] that DataProducto builds; this layer adds
     * no checks or try blocks, so whatever DataProducto does with a null id or a failed write
     * reaches the caller unchanged.
     */
    public Object[] Grabar(IdProducto id) {
        dataProducto=new DataProducto();        
        return dataProducto.Grabar(id);
    }

    public Object[] EliminarInventario(IdProducto id) {
        dataProducto=new DataProducto();        
        return dataProducto.EliminarInventario(id);
    }

    public ListTableModel v_producto(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto(Id);
    }

    public ListTableModel v_conceptos(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_conceptos(Id);
    }

    /**
     * Returns the ResultSet exactly as DataProducto produced it; nothing here reads rows from it
     * or closes it, so the caller is left holding it.
     */
    public ResultSet v_producto_r(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_r(Id);
    }

    public ListTableModel v_precios(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_precios(Id);
    }

    public ListTableModel v_producto_stock(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_stock(Id);
    }

    public ListTableModel v_producto_stock_unidad(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_stock_unidad(Id);
    }

    public ListTableModel v_producto_stock_detallado(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_stock_detallado(Id);
    }

    public ListTableModel listarStock(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.listarStock(Id);
    }

    /**
     * Takes the IdAlmacen from syronor.ident.almacen, not the syronor.ident.mantenimiento one that
     * LogAlmacen uses. The two are different types.
     */
    public ListTableModel v_almaceninventario(IdAlmacen id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_almaceninventario(id);
    }

    public ListTableModel v_productoleccontometro(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_productoleccontometro(Id);
    }

    public ListTableModel v_producto_varilla(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_varilla(Id);
    }

    public ListTableModel v_detproducto(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_detproducto(Id);
    }

    public ListTableModel v_producto_serach(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_serach(Id);
    }

    public ListTableModel v_detproducto_inventario(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_detproducto_inventario(Id);
    }

    public ListTableModel v_existencias_inventario_producto(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_existencias_inventario_producto(Id);
    }

    public ListTableModel v_listproducto(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_listproducto(Id);
    }

    public ListTableModel v_producto_inventario(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_inventario(Id);
    }

    /**
     * This and v_producto_serach call separate DataProducto methods with no shared logic here, so
     * which query runs depends only on the method name the caller picks.
     */
    public ListTableModel v__producto__search(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v__producto__search(Id);
    }

    public ListTableModel v_unidad_vehiculares(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_unidad_vehiculares(Id);
    }

    /**
     * Like v_producto_r and v_kardex_r, this hands back a raw ResultSet rather than a
     * ListTableModel, with no wrapping or closing at this layer.
     */
    public ResultSet v_producto_report(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_report(Id);
    }

    public ResultSet v_kardex_r(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_kardex_r(Id);
    }

    public ListTableModel v_kardex(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_kardex(Id);
    }

    public ListTableModel v_producto_modelo(IdSistema Id) {
        dataProducto=new DataProducto();        
        return dataProducto.v_producto_modelo(Id);
    }
    
}
