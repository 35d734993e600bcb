/*
 * Loads currency rows from the v_moneda_r query of a new DataCommon into a static list and turns
 * them into a combo-box model that pairs each currency id with its symbol. getMoneda rebuilds the
 * shared list on every call, and CboMoneda reuses it once it has been filled.
 */
package Common;

import Components.ComboBox.ComboBoxModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import sistema.IdSistema;

import syronor.data.common.DataCommon;

public class LMoneda {
    static DataCommon obj;
    
    private static List<EMoneda> listMoneda;
    
    
    /**
     * A static method that shares the class name, not a constructor; calling it only refills the
     * cached list.
     */
    public static void LMoneda ()
    {
         getMoneda();
    }
    
    public static List<EMoneda> getMoneda()
    {
        // The list is replaced before the query runs, so an SQLException leaves it holding just
        // the rows read before the failure.
        listMoneda = new ArrayList<>();
        obj = new DataCommon();
         try   
         {
             IdSistema IdS = new IdSistema();
             IdS.setCondicion("");
             ResultSet rs  = obj.v_moneda_r(IdS);
             
             while(rs.next()){
                 listMoneda.add(new EMoneda(rs));
             }
         
         } 
        catch (SQLException ex) {
            // The error is logged and printed rather than rethrown, so the caller still gets a
            // list, possibly empty.
            Logger.getLogger(LMoneda.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex.toString());
        }
        return listMoneda;
    }
    
    public static ComboBoxModel CboMoneda(){
        ComboBoxModel model = new ComboBoxModel();
        
        // This reads the cache filled by getMoneda, and runs getMoneda first while it is null.
        List<EMoneda> items = listMoneda == null ? getMoneda() : listMoneda;
        
        for (EMoneda eM : items) {
            model.Add(eM.getId_moneda(), eM.getSimbolo());
        }
        return model;
    }
    
}
