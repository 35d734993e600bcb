/*
 * Gives the moneda rows under the caller's condicion as an open ResultSet, or null on error.
 */
package syronor.data.common;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.Conexion;

public class DataCommon extends Conexion {

    public ResultSet v_moneda_r(IdSistema Id) { return consulta("moneda", Id); }
}
