package Security;

import java.sql.ResultSet;
import java.sql.SQLException;

import lombok.Getter;

// A user at a branch, read from a row of usuario_sucursal.
@Getter
public class EUssSucursal {

    private final String id_usuario;
    private final String id_sucursal;

    public EUssSucursal(ResultSet rs) throws SQLException {
        id_usuario = rs.getString("id_usuario");
        id_sucursal = rs.getString("id_sucursal");
    }
}
