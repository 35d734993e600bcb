/*
 * Delegates saving preventas and pedidos, and listing items, to a DataPreventa built fresh in each
 * method, returning its Object[] or ListTableModel unchanged; saves take an IdPreventa while the
 * item list takes an IdSistema.
 */
package syronor.logic.ventas;

import TableModel.ListTableModel;

import sistema.IdSistema;

import syronor.data.ventas.DataPreventa;
import syronor.ident.ventas.IdPreventa;

public class LogPreventa {
    
    
    DataPreventa dataPreventa;
    

    public Object[] GrabarPreventa(IdPreventa id) {
        dataPreventa=new DataPreventa();        
        return dataPreventa.GrabarPreventa(id);
    }

    public Object[] GrabarPedido(IdPreventa id) {
        dataPreventa=new DataPreventa();        
        return dataPreventa.GrabarPedido(id); 
    }

    public ListTableModel v_items(IdSistema id) {
        dataPreventa=new DataPreventa();        
        return dataPreventa.v_items(id); 
    }
}
