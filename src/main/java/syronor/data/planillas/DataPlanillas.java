/*
 * Reads person, employee and catalog views through lista or consulta. It writes persona, its
 * addresses, colaborador data, client document numbers and catalog entries, each as one ejecuta
 * statement returning {ok, value}. The catalog writers all go through GrabarCatalogo into one
 * catalogo table told apart by tipo.
 */
package syronor.data.planillas;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.Conexion;
import syronor.ident.planillas.IdPersona;

public class DataPlanillas extends Conexion {

    public ListTableModel v_persona(IdPersona Id) { return lista("persona", Id); }
    /**
     * This and v_persona_r read persona like v_persona, the latter as an open ResultSet not closed
     * here.
     */
    public ListTableModel v_persona_serach(IdSistema Id) { return lista("persona", Id); }
    public ResultSet v_persona_r(IdSistema Id) { return consulta("persona", Id); }
    public ListTableModel v_documentocliente(IdSistema Id) { return lista("documento_cliente", Id); }
    /**
     * Same view as v_empleado; only the caller's condicion differs.
     */
    public ListTableModel v_turnocolaborador(IdSistema Id) { return lista("v_empleado", Id); }
    public ListTableModel v_empleado(IdSistema Id) { return lista("v_empleado", Id); }
    public ListTableModel v_vendedores(IdSistema Id) { return lista("v_vendedores", Id); }
    /**
     * These six take an IdPersona only for its condicion.
     */
    public ListTableModel v_cargos(IdPersona Id) { return lista("v_cargos", Id); }
    public ListTableModel v_gradoInstruccion(IdPersona Id) { return lista("v_gradoinstruccion", Id); }
    public ListTableModel v_profesion(IdPersona Id) { return lista("v_profesion", Id); }
    public ListTableModel v_lugartrabajo(IdPersona Id) { return lista("v_lugartrabajo", Id); }
    public ListTableModel v_centrocostos(IdPersona Id) { return lista("v_centrocostos", Id); }
    public ListTableModel v_sistemaprivpens(IdPersona Id) { return lista("v_sistemaprivpens", Id); }
    public ListTableModel v_visitas(IdSistema Id) { return lista("v_visitas", Id); }
    public ListTableModel v_comision_persona(IdSistema Id) { return lista("v_comision_persona", Id); }

    public Object[] Grabar(IdPersona Id) {
        // A null id takes the next persona_id_persona_seq value; a known id overwrites nombre,
        // documento and tipo. r[1] is the id.
        return ejecuta("insert into persona values (coalesce(?, nextval('persona_id_persona_seq')), ?, ?, ?) on conflict (id_persona) do update set nombre = excluded.nombre, documento = excluded.documento, tipo = excluded.tipo returning id_persona",
                Id.getId(), Id.getNombre(), Id.getDocumento(), Id.getTipo());
    }

    public Object[] GrabarDireccion(IdPersona Id) {
        // No conflict clause, so each call adds another address; r[1] is the new id_direccion.
        return ejecuta("insert into direccion (id_persona, direccion) values (?, ?) returning id_direccion", Id.getId(), Id.getDireccion());
    }

    public Object[] GrabarColaborador(IdPersona Id) {
        // Keyed on id_persona, so a second save for the same person replaces cargo, turno,
        // vendedor and comision.
        return ejecuta("insert into colaborador values (?, ?, ?, ?, ?) on conflict (id_persona) do update set id_cargo = excluded.id_cargo, turno = excluded.turno, vendedor = excluded.vendedor, comision = excluded.comision returning id_persona",
                Id.getId(), Id.getId_cargo(), Id.getTurno(), Id.getVendedor(), Id.getComision());
    }

    public Object[] Eliminar(IdPersona Id) {
        return ejecuta("delete from persona where id_persona = ?", Id.getId());
    }

    public Object[] DocumentoCLiente(IdPersona Id) {
        // One numero per person and tipo_documento, bound from getDocumento; saving again replaces
        // it. With no returning clause, r[1] is the update count.
        return ejecuta("insert into documento_cliente values (?, ?, ?) on conflict (id_persona, tipo_documento) do update set numero = excluded.numero",
                Id.getId(), Id.getTipo_documento(), Id.getDocumento());
    }

    private Object[] GrabarCatalogo(String tipo, IdSistema Id) {
        // All catalogs share catalogo and catalogo_id_seq. The conflict is on id alone and only
        // descripcion is updated, so an existing id keeps its stored tipo whichever wrapper is
        // called.
        return ejecuta("insert into catalogo values (coalesce(?, nextval('catalogo_id_seq')), ?, ?) on conflict (id) do update set descripcion = excluded.descripcion returning id",
                Id.getId(), tipo, Id.getDescripcion());
    }

    public Object[] GrabarCargo(IdSistema Id) { return GrabarCatalogo("CARGO", Id); }
    public Object[] GrabarCentrocostos(IdSistema Id) { return GrabarCatalogo("CENTROCOSTOS", Id); }
    public Object[] GrabarGradoInstruccion(IdSistema Id) { return GrabarCatalogo("GRADOINSTRUCCION", Id); }
    public Object[] GrabarLugarTrabajo(IdSistema Id) { return GrabarCatalogo("LUGARTRABAJO", Id); }
    public Object[] GrabarProfesion(IdSistema Id) { return GrabarCatalogo("PROFESION", Id); }
    public Object[] GrabarSistPrivPensiones(IdSistema Id) { return GrabarCatalogo("SISTEMAPRIVPENS", Id); }
}
