/*
 * Exposes menu, role and user listings, per-user caja, almacen, sucursal and documento listings,
 * and the matching save and removal operations, by delegating each call to a new DataSeguridad.
 * Results pass back unchanged. Because every method creates its own data object first, the calls
 * need no particular order and share no state.
 */
package syronor.logic.seguridad;

import TableModel.ListTableModel;

import syronor.data.seguridad.DataSeguridad;
import syronor.ident.seguridad.IdSeguridad;

public class LogSeguridad {
    
    
    
    /**
     * Reassigned at the start of every method and read only right after, so it never carries data
     * between calls.
     */
    DataSeguridad LogDat;

    //TRAER MENUS DE LAS TABLAS DE SEGURIDAD
    public ListTableModel v_listar_menu(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.v_listar_menu(Id);
    }
    

    public Object[] Grabar(IdSeguridad Id) {
       LogDat=new DataSeguridad();
        return LogDat.Grabar(Id);
    }


    //MOSTRAR LOS USUARIOS QUE ESTAN EN LA BASE DE DATOS
    public ListTableModel v_usuario(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.v_usuario(Id);
    }

    //traer todos los roles
    public ListTableModel v_listar_roles(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.v_listar_roles(Id);
    }

    /**
     * User saving, role updates and removal of a user's sucursal or almacen link all return
     * DataSeguridad's Object[] unchanged, with no validation added here.
     */
    public Object[] GrabarUsuario(IdSeguridad id) {
        LogDat=new DataSeguridad();
        return LogDat.GrabarUsuario(id);
    }

    public Object[] QuitarSucursal(IdSeguridad id) {
        LogDat=new DataSeguridad();
        return LogDat.QuitarSucursal(id);
    }

    public ListTableModel v_usuario_colaborador(IdSeguridad id) {
        LogDat=new DataSeguridad();
        return LogDat.v_usuario_colaborador(id);
    }

    public Object[] ActualizarRoles(IdSeguridad id) {
        LogDat=new DataSeguridad();
        return LogDat.ActualizarRoles(id);
    }

    public ListTableModel V_PERFILUSER(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.V_PERFILUSER(Id);
    }

    public ListTableModel lista_menus(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.lista_menus(Id);
    }

    public ListTableModel v_usuariocaja(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.v_usuariocaja(Id);
    }

    public ListTableModel v_usuarioalmacen(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.v_usuarioalmacen(Id);
    }

    public ListTableModel v_usuariosucursal(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.v_usuariosucursal(Id);
    }

    public ListTableModel v__documento__usuario(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.v__documento__usuario(Id);
    }

    public Object[] DeleteUsserAlmacen(IdSeguridad Id) {
        LogDat=new DataSeguridad();
        return LogDat.DeleteUsserAlmacen(Id);
    }
}
