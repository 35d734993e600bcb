/*
 * Reads user, branch, menu, role and profile views through lista or consulta. It writes roles,
 * role-menu links, and users with their optional branch and warehouse links, and removes those
 * links.
 */
package syronor.data.seguridad;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import syronor.data.Conexion;
import syronor.ident.seguridad.IdSeguridad;

public class DataSeguridad extends Conexion {

    /**
     * Open ResultSet, not closed here; null on error.
     */
    public ResultSet v_usuariosucursal_r(IdSeguridad Id) { return consulta("usuario_sucursal", Id); }
    public ListTableModel v_usuariosucursal(IdSeguridad Id) { return lista("usuario_sucursal", Id); }
    public ListTableModel v_listar_menu(IdSeguridad Id) { return lista("v_listar_menu", Id); }
    public ListTableModel v_usuario(IdSeguridad Id) { return lista("v_usuario", Id); }
    public ListTableModel v_listar_roles(IdSeguridad Id) { return lista("rol", Id); }
    public ListTableModel v_usuario_colaborador(IdSeguridad Id) { return lista("v_usuario_colaborador", Id); }
    public ListTableModel V_PERFILUSER(IdSeguridad Id) { return lista("v_perfiluser", Id); }
    public ListTableModel lista_menus(IdSeguridad Id) { return lista("menu", Id); }
    public ListTableModel v_usuariocaja(IdSeguridad Id) { return lista("v_usuariocaja", Id); }
    public ListTableModel v_usuarioalmacen(IdSeguridad Id) { return lista("v_usuarioalmacen", Id); }
    public ListTableModel v__documento__usuario(IdSeguridad Id) { return lista("v__documento__usuario", Id); }

    public Object[] ActualizarRoles(IdSeguridad Id) {
        // Keys on id_rol rather than the inherited id; a null id_rol takes the next sequence
        // value, and r[1] is the role id.
        return ejecuta("insert into rol values (coalesce(?, nextval('rol_id_rol_seq')), ?) on conflict (id_rol) do update set descripcion = excluded.descripcion returning id_rol",
                Id.getId_rol(), Id.getDescripcion());
    }

    public Object[] Grabar(IdSeguridad Id) {
        // A link that already exists is skipped, giving update count 0 in r[1].
        return ejecuta("insert into rol_menu values (?, ?) on conflict do nothing", Id.getId_rol(), Id.getId_menu());
    }

    public Object[] GrabarUsuario(IdSeguridad Id) {
        // Upserts the user, then adds each link whose id is set, each as its own statement outside
        // any transaction. Only the user's result is returned and the link results are dropped.
        // The links are still tried when the user write failed.
        Object[] r = ejecuta("insert into usuario values (?, ?, ?, ?) on conflict (id_usuario) do update set id_persona = excluded.id_persona, id_rol = excluded.id_rol, id_caja = excluded.id_caja returning id_usuario",
                Id.getId_usuario(), Id.getId_persona(), Id.getId_rol(), Id.getId_caja());
        if (Id.getId_sucursal() != null) {
            ejecuta("insert into usuario_sucursal values (?, ?) on conflict do nothing", Id.getId_usuario(), Id.getId_sucursal());
        }
        if (Id.getId_almacen() != null) {
            ejecuta("insert into usuario_almacen values (?, ?) on conflict do nothing", Id.getId_usuario(), Id.getId_almacen());
        }
        return r;
    }

    public Object[] QuitarSucursal(IdSeguridad Id) {
        // r[1] is 0 when the user had no such branch.
        return ejecuta("delete from usuario_sucursal where id_usuario = ? and id_sucursal = ?", Id.getId_usuario(), Id.getId_sucursal());
    }

    public Object[] DeleteUsserAlmacen(IdSeguridad Id) {
        return ejecuta("delete from usuario_almacen where id_usuario = ? and id_almacen = ?", Id.getId_usuario(), Id.getId_almacen());
    }
}
