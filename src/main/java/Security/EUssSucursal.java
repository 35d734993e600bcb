package Security;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A user at a branch, read from a row of usuario_sucursal.
 */
public class EUssSucursal {

    private final String id_usuario;
    private final String id_sucursal;

    public EUssSucursal(ResultSet rs) throws SQLException {
        id_usuario = rs.getString("id_usuario");
        id_sucursal = rs.getString("id_sucursal");
    }

    public String getId_usuario() { return id_usuario; }
    public String getId_sucursal() { return id_sucursal; }
}
