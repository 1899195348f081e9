/*
 * Holds a grid with count rows, each row an InnerMatrixSet built from the same HashTreeParams.
 * fillCells fills each of the count×size cells from one byte array with a per-cell tag. applyCells
 * passes each row, together with a shared InnerMatrixSet, to the matching row element.
 */
package cafebabe;

/**
 * 网格类
 *
 */
public class DeviceGrid {
    /**
     * 格子维数，行数
     */
    public final int count;

    /**
     * 格子维数，列数
     */
    public final int size;

    /**
     * 格子矩阵元素，存放所有格子内的元素
     */
    public final InnerMatrixSet[] cells;

    public DeviceGrid(HashTreeParams hasTreeParams) {
        count = hasTreeParams.getRowsK();
        size = hasTreeParams.getColsL();
        cells = new InnerMatrixSet[count];
        for (int i = 0; i < count; i++) {
            cells[i] = new InnerMatrixSet(hasTreeParams);
        }
    }

    /**
     * 为批量的格子设置值，序号为 (行 << 8) + 列
     *
     * @param data 批量设置的值
     */
    public void fillCells(byte[] data) {
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < size; j++) {
                InnerMatrix matrix = cells[i].getInnerMatrix(j);
                // Row 2, column 5 gives the tag 517. Tags stay distinct only while size is at most
                // 256 and stay positive within short only while count is at most 128.
                matrix.fill(data, (short) ((i << 8) + j));
            }
        }
    }

    /**
     * 将每一行的格子与indexInner交给element中对应行的元素处理
     *
     * @param element 按行处理的元素
     * @param indexInner 传给每行处理的参数
     */
    public void applyCells(ElementBlockArray element, InnerMatrixSet indexInner) {
        for (int i = 0; i < count; i++) {
            element.getElement(i).apply(cells[i], indexInner);
        }
    }
}
