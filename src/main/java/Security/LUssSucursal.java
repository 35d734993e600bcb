/*
 * Fetches the user-branch rows for one user id and one branch through v_usuariosucursal_r and
 * keeps them in a static list. getUsuario builds the where clause from escaped literals and
 * refills the list, and UssSucursal hands back that same list afterwards. It returns null until
 * getUsuario has run once.
 */
package Security;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import syronor.data.seguridad.DataSeguridad;
import syronor.ident.seguridad.IdSeguridad;

public class LUssSucursal{
    static DataSeguridad obj;
    private static List<EUssSucursal> LisUsuario;
    
    public static void LUssSucursal(String filtro, String sucursal)
    {
        getUsuario(filtro, sucursal);
    }
    
    public static List<EUssSucursal> getUsuario(String filtro, String sucursal){   
        // The list is replaced before querying, so a failed query leaves only the rows read so
        // far.
        LisUsuario = new ArrayList<>();
        obj = new DataSeguridad();
         try    {
             IdSeguridad IdS = new IdSeguridad();
             // Example: filtro O'Neil with sucursal 5 gives where id_usuario='O''Neil' and
             // id_sucursal='5'. A null sucursal becomes id_sucursal=null, while a null filtro
             // becomes the text 'null'.
             IdS.setCondicion("where id_usuario='"+escapeSql(filtro)+"' and id_sucursal="+quoteSql(sucursal));
             ResultSet rs  = obj.v_usuariosucursal_r(IdS);
             
             while(rs.next()){
                 LisUsuario.add(new EUssSucursal(rs));
             }
         } catch (SQLException ex) {
            System.out.println(ex.toString());
        }
        return LisUsuario;
    }

    // Doubles single quotes so the value cannot end the SQL string literal
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    // Quotes a value as an SQL literal, keeping a null value as SQL null
    private static String quoteSql(String value) {
        if (value == null) {
            return "null";
        }
        return "'" + escapeSql(value) + "'";
    }

    /**
     * Returns the list object from the latest getUsuario call, with no new query.
     */
    public static List<EUssSucursal> UssSucursal() {        
        return LisUsuario;
    }
}
