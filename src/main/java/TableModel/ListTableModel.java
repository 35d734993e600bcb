package TableModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.table.DefaultTableModel;

// Table model read from a ResultSet: its column labels, then one row per record.
public class ListTableModel extends DefaultTableModel {

    public ListTableModel(ResultSet rs) throws SQLException {
        int columnas = rs.getMetaData().getColumnCount();
        for (int i = 1; i <= columnas; i++) {
            addColumn(rs.getMetaData().getColumnLabel(i));
        }
        while (rs.next()) {
            Object[] fila = new Object[columnas];
            for (int i = 0; i < columnas; i++) {
                fila[i] = rs.getObject(i + 1);
            }
            addRow(fila);
        }
    }
}
