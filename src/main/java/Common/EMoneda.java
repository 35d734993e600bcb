package Common;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A currency, read from a row of moneda.
 */
public class EMoneda {

    private final String id_moneda;
    private final String simbolo;

    public EMoneda(ResultSet rs) throws SQLException {
        id_moneda = rs.getString("id_moneda");
        simbolo = rs.getString("simbolo");
    }

    public String getId_moneda() { return id_moneda; }
    public String getSimbolo() { return simbolo; }
}
