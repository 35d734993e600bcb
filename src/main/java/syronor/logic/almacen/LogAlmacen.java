/*
 * Forwards warehouse queries and commands to DataAlmacen, creating a new instance for each call
 * and returning its result unchanged. Read methods take an IdSistema or an IdAlmacen and return a
 * ListTableModel for table display, or in two cases a raw ResultSet. Write methods return an
 * Object[] from the data layer, and the two update methods return a String. No method keeps data
 * between calls, so they can be called in any order.
 */
package syronor.logic.almacen;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.almacen.DataAlmacen;
import syronor.ident.almacen.IdAlmacen;

public class LogAlmacen {

    /**
     * Reassigned by every method just before use, so it holds no state from one call to the next.
     */
    DataAlmacen obj;

    public ListTableModel V_ALMACEN(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.V_ALMACEN(Id);
    }

    public ListTableModel KARDEX(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.KARDEX(Id);
    }

    /**
     * Three average-cost valued kardex queries sit side by side, each reaching its own DataAlmacen
     * method, so choosing the variant is up to the caller.
     */
    public ListTableModel ISP_kardex_valorado_COSTO_PROMEDIO(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.ISP_kardex_valorado_COSTO_PROMEDIO(Id);
    }

    public ListTableModel isp_kardex_valorado_costo_promedio_con_igv(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.isp_kardex_valorado_costo_promedio_con_igv(Id);
    }

    public ListTableModel isp_kardex_valorado_costo_promedio_sin_igv(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.isp_kardex_valorado_costo_promedio_sin_igv(Id);
    }

    /**
     * Returns a String from the data layer instead of a result array, and its content is set
     * entirely by DataAlmacen.
     */
    public String USP_ACTUALIZAR_SALDOS_ALMACEN(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.USP_ACTUALIZAR_SALDOS_ALMACEN(Id);
    }

    public String USP_ACTUALIZAR_STOCK(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.USP_ACTUALIZAR_STOCK(Id);
    }

    /**
     * Inventory writes take an IdAlmacen and return the data layer's Object[], which is not
     * checked here.
     */
    public Object[] GrabarProgramacioninventario(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.GrabarProgramacioninventario(Id);
    }

    public ListTableModel v_inventario(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_inventario(Id);
    }

    public Object[] GrabarDcocumentoinventario(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.GrabarDcocumentoinventario(Id);
    }

    public ListTableModel V_DOCUMENTOINVENTARIO(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.V_DOCUMENTOINVENTARIO(Id);
    }

    public ListTableModel v_detinventario(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_detinventario(Id);
    }

    public Object[] ActualizarItemsInventario(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.ActualizarItemsInventario(Id);
    }

    public Object[] ImportarItemsInventario(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.ImportarItemsInventario(Id);
    }

    public Object[] EliminarItemsInventario(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.EliminarItemsInventario(Id);
    }

    public ListTableModel v_consolidadoinv(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_consolidadoinv(Id);
    }

    /**
     * Reaches the same query name as v_consolidadoinv but returns the raw ResultSet, leaving the
     * reading of its rows to the caller.
     */
    public ResultSet v_consolidadoinv_r(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_consolidadoinv_r(Id);
    }

    public Object[] PROGRAMAINVENTARIO(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.PROGRAMAINVENTARIO(Id);
    }

    public ListTableModel v_progrmacionesinventario(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_progrmacionesinventario(Id);
    }

    public Object[] CloseInventarioAlmacen(IdAlmacen Id) {
        obj = new DataAlmacen();
        return obj.CloseInventarioAlmacen(Id);
    }

    public ListTableModel v_inventario_actual(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_inventario_actual(Id);
    }

    public ListTableModel v_inven_almacen(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_inven_almacen(Id);
    }

    public ListTableModel V_PRODUCTOSALMACEN(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.V_PRODUCTOSALMACEN(Id);
    }

    public ListTableModel v_historicoinventario(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_historicoinventario(Id);
    }

    public ListTableModel v_itemshistorico(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.v_itemshistorico(Id);
    }

    /**
     * Raw ResultSet form; the ListTableModel form follows with a trailing underscore in its name.
     */
    public ResultSet V_INVENTARIOVALORCIADOINICIAL(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.V_INVENTARIOVALORCIADOINICIAL(Id);
    }

    public ListTableModel V_INVENTARIOVALORCIADOINICIAL_(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.V_INVENTARIOVALORCIADOINICIAL_(Id);
    }

    public ListTableModel list_inventario_valorizado(IdSistema Id) {
        obj = new DataAlmacen();
        return obj.list_inventario_valorizado(Id);
    }
    
    /**
     * Takes an IdSistema like the other list queries and returns DataAlmacen.KardexSunat's table
     * model as is.
     */
    public ListTableModel KardexSunat(IdSistema Id){
        obj = new DataAlmacen();
        return obj.KardexSunat(Id);
    }
}
