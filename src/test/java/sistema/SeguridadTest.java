package sistema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static sistema.Base.*;

import Common.LMoneda;
import Common.LMotivoNCR;
import Components.ComboBox.ComboBoxModel;
import Security.LUssSucursal;
import TableModel.ListTableModel;

import org.junit.jupiter.api.Test;

import syronor.ident.mantenimiento.IdAlmacen;
import syronor.ident.planillas.IdPersona;
import syronor.ident.seguridad.IdSeguridad;
import syronor.logic.mantenimiento.LogAlmacen;
import syronor.logic.planillas.LogPersona;
import syronor.logic.seguridad.LogSeguridad;

class SeguridadTest {

    LogSeguridad log = new LogSeguridad();

    IdSeguridad usuario(String id, Integer rol, String sucursal) {
        IdSeguridad Id = new IdSeguridad();
        Id.setId_usuario(id);
        Id.setId_rol(rol);
        Id.setId_sucursal(sucursal);
        return Id;
    }

    @Test
    void monedasYMotivos() {
        ComboBoxModel m = LMoneda.CboMoneda();
        assertEquals("PEN S/ USD US$", m.getElementAt(0).id() + " " + m.getElementAt(0) + " " + m.getElementAt(1).id() + " " + m.getElementAt(1));
        assertEquals(2, LMoneda.getMoneda().size());
        assertEquals("03 DESCUENTO", LMotivoNCR.CboNotaCredito().getElementAt(2).id() + " " + LMotivoNCR.CboNotaCredito().getElementAt(2));
    }

    @Test
    void usuarioEnSucursalConComilla() {
        log.GrabarUsuario(usuario("o", null, "001"));
        log.GrabarUsuario(usuario("o'neil", null, "001"));
        log.GrabarUsuario(usuario("o'neil", null, "002"));
        LUssSucursal.LUssSucursal("o'neil", "001");
        assertEquals(1, LUssSucursal.UssSucursal().size());
        assertEquals("o'neil 001", LUssSucursal.UssSucursal().get(0).getId_usuario() + " " + LUssSucursal.getUsuario("o'neil", "001").get(0).getId_sucursal());
    }

    @Test
    void rolesYMenus() {
        IdSeguridad Id = usuario("cajero", null, null);
        Id.setDescripcion("CAJA");
        Id.setId_rol((Integer) log.ActualizarRoles(Id)[1]);
        Id.setDescripcion("CAJERO");
        log.ActualizarRoles(Id);
        String rol = "where id_rol = " + Id.getId_rol();
        assertEquals("CAJERO", v(log.v_listar_roles(donde(new IdSeguridad(), rol)), 0, "descripcion"));
        for (String menu : new String[]{"VENTAS", "ALMACEN", "VENTAS"}) {
            Id.setId_menu(menu);
            log.Grabar(Id);
        }
        assertEquals(2, log.v_listar_menu(donde(new IdSeguridad(), rol)).getRowCount());
        assertEquals(5, log.lista_menus(new IdSeguridad()).getRowCount());
        log.GrabarUsuario(Id);
        ListTableModel perfil = log.V_PERFILUSER(donde(new IdSeguridad(), "where id_usuario = 'cajero' order by id_menu"));
        assertEquals("2 Almacén", perfil.getRowCount() + " " + v(perfil, 0, "descripcion"));
    }

    @Test
    void usuariosYSusAccesos() {
        IdPersona p = new IdPersona();
        p.setNombre("ANA TORRES");
        IdSeguridad Id = usuario("ana", null, "001");
        Id.setId_persona((Integer) new LogPersona().Grabar(p)[1]);
        Id.setId_almacen(almacen());
        Id.setId_caja("CAJA1");
        assertEquals("ana", log.GrabarUsuario(Id)[1]);
        IdSeguridad ana = donde(new IdSeguridad(), "where id_usuario = 'ana'");
        assertEquals("ANA TORRES", v(log.v_usuario_colaborador(ana), 0, "nombre"));
        assertEquals("CAJA1", v(log.v_usuariocaja(ana), 0, "id_caja"));
        assertEquals("ALMACEN", v(log.v_usuarioalmacen(ana), 0, "almacen"));
        log.DeleteUsserAlmacen(Id);
        assertEquals(0, log.v_usuarioalmacen(ana).getRowCount());
        log.QuitarSucursal(Id);
        assertEquals(0, log.v_usuariosucursal(ana).getRowCount());
        Id.setId_sucursal("002");
        log.GrabarUsuario(Id);
        assertEquals("CAJA1 002", v(log.v_usuario(ana), 0, "id_caja") + " " + v(log.v_usuariosucursal(ana), 0, "id_sucursal"));
        int mov = ingreso(Id.getId_almacen(), "2026-01-02", new Object[]{producto("B", null), 1, 1});
        assertEquals("I", v(log.v__documento__usuario(donde(new IdSeguridad(), "where id_usuario = 'admin' and id_mov = " + mov)), 0, "tipo"));
    }

    @Test
    void almacenes() {
        IdAlmacen Id = new IdAlmacen();
        Id.setDescripcion("GRIFO NORTE");
        Id.setId_sucursal("001");
        LogAlmacen log = new LogAlmacen();
        Id.setId((Integer) log.GrabarAlmacen(Id)[1]);
        Id.setDescripcion("GRIFO SUR");
        log.GrabarAlmacen(Id);
        ListTableModel m = log.v_almacen(donde(new IdAlmacen(), "where id_almacen = " + Id.getId()));
        assertEquals("1 GRIFO SUR", m.getRowCount() + " " + v(m, 0, "descripcion"));
        assertEquals("001", v(new syronor.logic.almacen.LogAlmacen().V_ALMACEN(donde("where id_almacen = " + Id.getId())), 0, "id_sucursal"));
    }
}
