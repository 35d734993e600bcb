/*
 * Routes personnel, collaborator and client-document requests to the data layer, splitting them
 * between two classes: DataPlanillas serves every method except V_DIRECCION, which alone goes to
 * DataPersona. Each method builds its data object fresh, stores it in the matching field and
 * returns that object's ListTableModel, ResultSet or Object[] untouched, so no call depends on an
 * earlier one. Reads of lists such as cargos, profesion or centrocostos take an IdPersona, while
 * saving those same lists takes an IdSistema.
 */
package syronor.logic.planillas;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.mantenimiento.DataPersona;
import syronor.data.planillas.DataPlanillas;
import syronor.ident.planillas.IdPersona;

public class LogPersona {
    
    /**
     * Overwritten by every DataPlanillas-backed method before use, so between calls it only holds
     * the last instance made.
     */
    DataPlanillas dataPlanillas;
    /**
     * Only V_DIRECCION assigns or uses this field; it stays null until that method first runs, and
     * nothing else reads it.
     */
    private DataPersona dataPersona;

    public ListTableModel v_persona(IdPersona id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_persona(id);
    }

    public ListTableModel v_persona_serach(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_persona_serach(Id);
    }

    /**
     * The ResultSet is passed back as DataPlanillas returned it; this method neither reads rows
     * from it nor closes it.
     */
    public ResultSet v_persona_r(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_persona_r(Id);
    }
    
    //mostrar direccion de persona
    public ListTableModel V_DIRECCION(IdPersona Id) {
        dataPersona=new DataPersona();        
        return dataPersona.V_DIRECCION(Id);
    }


    public Object[] Grabar(IdPersona Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.Grabar(Id);
    }
    
    
    public Object[] GrabarDireccion(IdPersona id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.GrabarDireccion(id);
    }
    

    public ListTableModel v_turnocolaborador(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_turnocolaborador(Id);
    }


    public ListTableModel v_empleado(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_empleado(Id);
    }

    public ListTableModel v_vendedores(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_vendedores(Id);
    }

    /**
     * These list reads take the person identifier, unlike the matching Grabar methods below that
     * take IdSistema, so a caller doing both needs both identifier types.
     */
    public ListTableModel v_cargos(IdPersona id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_cargos(id);
    }

    public ListTableModel v_gradoInstruccion(IdPersona id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_gradoInstruccion(id);
    }

    public ListTableModel v_profesion(IdPersona id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_profesion(id);
    }

    public ListTableModel v_lugartrabajo(IdPersona id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_lugartrabajo(id);
    }

    public ListTableModel v_centrocostos(IdPersona id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_centrocostos(id);
    }

    public ListTableModel v_sistemaprivpens(IdPersona id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_sistemaprivpens(id);
    }

    public Object[] GrabarColaborador(IdPersona Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.GrabarColaborador(Id);
    }

    public Object[] GrabarCargo(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.GrabarCargo(Id);
    }

    public Object[] GrabarCentrocostos(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.GrabarCentrocostos(Id);
    }

    public Object[] GrabarGradoInstruccion(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.GrabarGradoInstruccion(Id);
    }

    public Object[] GrabarLugarTrabajo(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.GrabarLugarTrabajo(Id);
    }

    public Object[] GrabarProfesion(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.GrabarProfesion(Id);
    }

    public Object[] GrabarSistPrivPensiones(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.GrabarSistPrivPensiones(Id);
    }

    /**
     * Deletion is a direct pass-through with no confirmation or existence check at this layer;
     * whatever DataPlanillas.Eliminar returns or throws reaches the caller.
     */
    public Object[] Eliminar(IdPersona Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.Eliminar(Id);
    }

    public ListTableModel v_visitas(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_visitas(Id);
    }

    public ListTableModel v_comision_persona(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_comision_persona(Id);
    }

    public Object[] DocumentoCLiente(IdPersona Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.DocumentoCLiente(Id);
    }

    public ListTableModel v_documentocliente(IdSistema Id) {
        dataPlanillas=new DataPlanillas();        
        return dataPlanillas.v_documentocliente(Id);
    }
    
}
