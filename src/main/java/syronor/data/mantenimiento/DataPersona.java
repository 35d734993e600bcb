/*
 * Lists direccion rows under the condicion set on an IdPersona, or null on error.
 */
package syronor.data.mantenimiento;

import TableModel.ListTableModel;

import syronor.data.Conexion;
import syronor.ident.planillas.IdPersona;

public class DataPersona extends Conexion {

    public ListTableModel V_DIRECCION(IdPersona Id) { return lista("direccion", Id); }
}
