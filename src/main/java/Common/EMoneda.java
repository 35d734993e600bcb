package Common;

import java.sql.ResultSet;
import java.sql.SQLException;

import lombok.Getter;

// A currency, read from a row of moneda.
@Getter
public class EMoneda {

    private final String id_moneda;
    private final String simbolo;

    public EMoneda(ResultSet rs) throws SQLException {
        id_moneda = rs.getString("id_moneda");
        simbolo = rs.getString("simbolo");
    }
}
