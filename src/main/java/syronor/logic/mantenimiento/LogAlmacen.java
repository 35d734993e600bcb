/*
 * Passes warehouse listing and saving straight to a DataAlmacen created inside each call,
 * returning its table model or result array unchanged, so no state survives between calls.
 */
package syronor.logic.mantenimiento;

import TableModel.ListTableModel;

import syronor.data.mantenimiento.DataAlmacen;
import syronor.ident.mantenimiento.IdAlmacen;

public class LogAlmacen {
    
    
    DataAlmacen dataAlmacen;
    
    
    //VISTA DE ALMACENES
    public ListTableModel v_almacen(IdAlmacen id) {
        dataAlmacen=new DataAlmacen();        
        return dataAlmacen.v_almacen(id);
    }
    
    
    //grabar almacen
    public Object[] GrabarAlmacen(IdAlmacen id) {
        dataAlmacen=new DataAlmacen();        
        return dataAlmacen.GrabarAlmacen(id);
    }
}
