/*
 * Converts between nested maps and XML text in both directions. toXmlString wraps a map in a root
 * "request" element, turning scalars into text elements and lists into repeated elements through
 * appendMapElements and appendListElements, then serializes with indentation. xmlToMap strips a
 * leading BOM and parses namespace-aware with CDATA merged into text. It takes the first element
 * under the document and maps it with nodeToMap, where the first repeated child name becomes a
 * list and putNodeValue merges other repeats; documentNodeToMap then adds an errorCode. Caught
 * build, parse and serialize errors are logged and become "" or errorCode -1.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * xml与map互相转换
 */
public class XmlUtils extends ReflectionUtil {
    public static final String TAG = "ikd";

    /**
     * map(入参）转xml
     *
     * @param mapData 要转换的map
     * @return 字符串
     */
    public static String toXmlString(Map<String, Object> mapData) {
        Document doc = newDocument();
        if (doc == null) {
            return "";
        }
        // itemName is null here, so top-level List and Map values are dropped and only scalar
        // entries become elements: {"a":1,"b":[1,2]} yields <request><a>1</a></request>.
        appendRequestElement(mapData, doc, null);
        return documentToString(doc);
    }

    public static String documentToString(Document document) {
        StringWriter stringWriter = null;
        try {
            // If the setFeature call below is unsupported, it throws
            // TransformerConfigurationException, a TransformerException, and the method returns
            // "".
            TransformerFactory tf = TransformerFactory.newInstance();
            // 启用安全处理特性
            tf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            Transformer t = tf.newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
            stringWriter = new StringWriter();
            t.transform(new DOMSource(document), new StreamResult(stringWriter));
            return stringWriter.toString();
        } catch (TransformerException | IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "transCoding : Error Unable to compile the Transcoding");
        } finally {
            closeWriter(stringWriter);
        }
        return "";
    }

    public static void closeWriter(StringWriter stringWriter) {
        if (stringWriter != null) {
            try {
                stringWriter.close();
            } catch (IOException ioException) {
                Logger4.errorWithFile(true, TAG, "catch ioException");
            }
        }
    }

    /**
     * Collects the values of the first group of same-named children from getSameNameChildNodes, in
     * document order. A child with element children gives a nested map, any other child gives its
     * first child's text, and an empty child gives null. That group is either empty or has two or
     * more nodes, so a name that occurs only once yields an empty list here.
     */
    public static List<Object> getListValues(Node node) {
        List<Node> nodeList = getSameNameChildNodes(node);
        if (nodeList == null || nodeList.size() <= 1) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<Object> returnList = new ArrayList<>(nodeList.size());
        for (Node childNode : nodeList) {
            if (childNode == null) {
                continue;
            }
            if (!hasElementChild(childNode)) {
                if (childNode.getFirstChild() != null) {
                    returnList.add(childNode.getFirstChild().getNodeValue());
                } else {
                    returnList.add(null);
                }
            } else {
                returnList.add(nodeToMap(childNode));
            }
        }
        return returnList;
    }

    /**
     * 添加map元素
     *
     * @param mapData            mapData
     * @param document           document
     * @param valueParentElement 父元素
     * @param itemName           itemName
     */
    public static void appendMapElements(
        Map<?, ?> mapData, Document document, Element valueParentElement, String itemName) {
        Element appendElement = null;
        // Each String-keyed entry adds one child to valueParentElement. A scalar becomes
        // <key>text</key>, with null turned into empty text, while a List or Map value becomes an
        // element named itemName and is skipped when itemName is null. {"id":7,"name":null} gives
        // <id>7</id><name></name>.
        for (Map.Entry<?, ?> entry : mapData.entrySet()) {
            if (entry == null || !(entry.getKey() instanceof String)) {
                continue;
            }
            String tagName = (String) entry.getKey();
            if (!mapData.containsKey(tagName)) {
                valueParentElement.appendChild(appendElement);
                continue;
            }
            appendElement = null;
            if (entry.getValue() instanceof List) {
                if (itemName != null) {
                    appendElement = document.createElement(itemName);
                    // List items are named after the map key inside the itemName wrapper: key
                    // "dev", itemName "item" and [1, 2] give
                    // <item><dev>1</dev><dev>2</dev></item>.
                    appendListElements((List) entry.getValue(), tagName, document, appendElement);
                }
            } else if (entry.getValue() instanceof Map) {
                if (itemName != null) {
                    appendElement = document.createElement(itemName);
                    // The same itemName is passed down, so deeper List and Map values are wrapped
                    // too.
                    appendMapElements((Map) entry.getValue(), document, appendElement, itemName);
                }
            } else {
                appendElement = document.createElement(tagName);
                if (entry.getValue() != null) {
                    appendElement.setTextContent(entry.getValue().toString());
                } else {
                    appendElement.setTextContent("");
                }
            }
            if (appendElement != null) {
                valueParentElement.appendChild(appendElement);
            }
        }
    }

    public static void appendRequestElement(Map<String, Object> mapData, Document doc, String itemName) {
        // A null or empty map leaves the document with no root element.
        if (mapData == null || mapData.isEmpty()) {
            return;
        }
        Element requestElement = doc.createElement("request");
        appendMapElements(mapData, doc, requestElement, itemName);
        doc.appendChild(requestElement);
    }

    /**
     * Maps a node's children: the first repeated name goes in as a list, and every other child
     * goes through putNodeValue as a nested map or as its text. <r><a>1</a><a>2</a><b>x</b></r>
     * gives {a=[1, 2], b=x}.
     */
    public static Map<String, Object> nodeToMap(Node docNode) {    // 把节点转成为map
        Map<String, Object> returnValue = new HashMap<>(16);
        if (docNode == null || !docNode.hasChildNodes()) {
            return returnValue;
        }
        List<Object> listValues = getListValues(docNode);
        if (listValues != null && !listValues.isEmpty()) {
            List<Node> sameNodeList = getSameNameChildNodes(docNode);
            if (sameNodeList != null && sameNodeList.size() >= 1) {
                returnValue.put(sameNodeList.get(0).getLocalName(), listValues);
            }
        }
        List<Node> otherNodeList = getOtherChildNodes(docNode);
        if (otherNodeList == null || otherNodeList.isEmpty()) {
            return returnValue;
        }
        for (Node childNode : otherNodeList) {
            if (childNode == null) {
                continue;
            }
            if (hasElementChild(childNode)) {
                putNodeValue(returnValue, childNode.getLocalName(), nodeToMap(childNode));
            } else {
                if (childNode.getFirstChild() == null) {
                    // A non-blank text node right under docNode is stored under docNode's own
                    // name, so <r>hi</r> maps to {r=hi}.
                    if (childNode.getNodeValue() != null) {    // 文本节点获取值
                        returnValue.put(childNode.getParentNode().getLocalName(),
                            childNode.getNodeValue());
                    } else {
                        // An empty element such as <c/> maps to c=null.
                        putNodeValue(returnValue, childNode.getLocalName(), null);
                    }
                    continue;
                }
                putNodeValue(returnValue, childNode.getLocalName(), childNode.getFirstChild().getNodeValue());
            }
        }
        return returnValue;
    }

    /**
     * A first value is stored as is. A repeat turns the entry into a list in document order, so
     * b=x then b=y gives b=[x, y], and a third value extends that list instead of nesting it.
     */
    private static void putNodeValue(Map<String, Object> returnValue, String key, Object value) {
        if (!returnValue.containsKey(key)) {
            returnValue.put(key, value);
            return;
        }
        Object oldValue = returnValue.get(key);
        List<Object> values = new ArrayList<>(10);
        if (oldValue instanceof List) {
            values.addAll((List<?>) oldValue);
        } else {
            values.add(oldValue);
        }
        values.add(value);
        returnValue.put(key, values);
    }

    public static List<Node> getChildNodeList(Node node) {
        if (node != null) {
            return toElementNodeList(node.getChildNodes());
        }
        return new ArrayList<>(10);
    }

    /**
     * Returns the children outside the first repeated-name group, or all children when no name
     * repeats. In the grouped case, text nodes, which have no local name, are left out. Children
     * a, a, b give [b]. The node must not be null.
     */
    public static List<Node> getOtherChildNodes(Node node) {
        List<Node> returnList = new ArrayList<>(10);
        if (!node.hasChildNodes()) {
            return returnList;
        }
        List<Node> sameNodeList = getSameNameChildNodes(node);
        List<Node> allNodeList = getChildNodeList(node);
        if (sameNodeList == null || sameNodeList.size() <= 1) {
            returnList = allNodeList;
        } else {
            Node firstNode = sameNodeList.get(0);
            if (firstNode == null) {
                return returnList;
            }
            String firstNodeName = firstNode.getLocalName();
            if (firstNodeName == null) {
                return returnList;
            }
            for (Node node1 : allNodeList) {
                if (node1 == null || node1.getLocalName() == null) {
                    continue;
                }
                if (TextUtils.equals(firstNodeName, node1.getLocalName())) {
                    continue;
                }
                returnList.add(node1);
            }
        }
        return returnList;
    }

    /**
     * Builds an empty, non-namespace-aware document for writing; it is null after a configuration
     * error, which toXmlString turns into "".
     */
    public static Document newDocument() {
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        domFactory.setExpandEntityReferences(false);
        DocumentBuilder documentBuilder;
        Document document;
        try {
            documentBuilder = domFactory.newDocumentBuilder();
            document = documentBuilder.newDocument();
        } catch (ParserConfigurationException parseException) {
            document = null;
            Logger4.errorWithFile(true, TAG, "getDocument : Error domFactory.newDocumentBuilder().");
        }
        return document;
    }

    /**
     * 错误码
     *
     * @param node node
     * @return 错误码
     */
    public static int getErrorCode(Node node) {
        // Returns the integer text of the first child named Code under a root named error, with
        // both names compared trimmed and ignoring case. <error><Code>12</Code></error> gives 12,
        // while any other root, a missing Code or an empty Code gives 0.
        String rootNodeName = node.getLocalName();
        if (TextUtils.isEmpty(rootNodeName)) {
            return 0;
        }
        if (!"error".equalsIgnoreCase(rootNodeName.trim()) || node.getChildNodes() == null) {
            return 0;
        }
        NodeList errorNodeList = node.getChildNodes();
        for (Node errorNode : toElementNodeList(errorNodeList)) {
            if (errorNode == null || errorNode.getLocalName() == null) {
                continue;
            }
            if (!"Code".equalsIgnoreCase(errorNode.getLocalName().trim())) {
                continue;
            }

            if (errorNode.getFirstChild() != null && !TextUtils.isEmpty(errorNode.getFirstChild().getNodeValue())) {
                return CommonUtils2.parseInt(errorNode.getFirstChild().getNodeValue());
            }
            // Only the first Code element is read; an empty one ends the search with 0.
            break;
        }
        return 0;
    }

    /**
     * Finds the first child whose local name occurs again later and returns it with every later
     * namesake. With no repeat it returns an empty list, so the result never has exactly one node.
     * Children b, a, c, a give [a, a]. Nodes with no local name, such as text, are never grouped.
     */
    public static List<Node> getSameNameChildNodes(Node node) {
        List<Node> nodeList = getChildNodeList(node);
        List<Node> returnlist = new ArrayList<>(nodeList.size());
        for (int i = 0; i < nodeList.size(); i++) {
            Node node1 = nodeList.get(i);
            returnlist.add(node1);
            for (int j = i + 1; j < nodeList.size(); j++) {
                Node node2 = nodeList.get(j);
                if (node1 == null || node1.getLocalName() == null) {
                    break;
                }
                if (node2 != null && node2.getLocalName() != null && TextUtils.equals(node1.getLocalName(),
                    node2.getLocalName())) {
                    returnlist.add(node2);
                }
            }
            // A candidate without a namesake is dropped so the list starts empty for the next
            // index.
            if (returnlist.size() == 1) {
                returnlist.remove(0);
            } else if (returnlist.size() >= 1) {
                return returnlist;
            }
        }
        return returnlist;
    }

    /**
     * Keeps element nodes and text nodes with non-blank text, in order. Whitespace-only text,
     * comments and other node types are dropped, and null gives an empty list.
     */
    public static List<Node> toElementNodeList(NodeList nodeList) {
        if (nodeList == null) {
            return new ArrayList<>(0);
        }
        List<Node> returnList = new ArrayList<>(nodeList.getLength());
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if (node == null) {
                continue;
            }
            if (node.getNodeType() == Node.TEXT_NODE) {
                if (node.getNodeValue() != null && !TextUtils.equals(node.getNodeValue().trim(), "")) {
                    returnList.add(node);
                }
            } else if (node.getNodeType() == Node.ELEMENT_NODE) {
                returnList.add(node);
            } else {
                node.getNodeType();
            }
        }
        return returnList;
    }

    public static boolean hasElementChild(Node node) {
        List<Node> nodeList = toElementNodeList(node.getChildNodes());
        for (Node child : nodeList) {
            if (child == null) {
                continue;
            }
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each item becomes one <tagName> element, in list order. A map recurses with itemName null,
     * so its own List and Map values are dropped; other items use toString, and null gives empty
     * text. A null list adds nothing.
     */
    public static void appendListElements(
        List<?> listData, String tagName, Document doc, Element valueParentElement) {
        if (listData == null) {
            return;
        }
        for (int i = 0; i < listData.size(); i++) {
            Element appendElement = doc.createElement(tagName);
            if (listData.get(i) instanceof Map) {
                appendMapElements((Map) listData.get(i), doc, appendElement, null);
            } else if (listData.get(i) != null) {
                appendElement.setTextContent(listData.get(i).toString());
            } else {
                appendElement.setTextContent("");
            }
            valueParentElement.appendChild(appendElement);
        }
    }

    /**
     * Namespace awareness makes getLocalName return names for the map-building code. Coalescing
     * merges CDATA into text, so a leaf's value is one text node that getFirstChild reads.
     */
    public static Node parseDocument(InputSource source) {
        Document document;
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        domFactory.setExpandEntityReferences(false);
        // 解析命名空间
        domFactory.setNamespaceAware(true);
        // 把CDATA节点转换成Text节点
        domFactory.setCoalescing(true);
        try {
            // The resolver set below returns empty input for every external entity or DTD, so
            // nothing beyond source is read through them.
            DocumentBuilder documentBuilder = domFactory.newDocumentBuilder();
            // 不加载外部DTD和外部实体
            documentBuilder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            document = documentBuilder.parse(source);
        } catch (ParserConfigurationException | SAXException | IOException | DOMException ex) {
            // Any of these errors returns null, which documentNodeToMap reports as errorCode -1.
            document = null;
            Logger4.errorWithFile(true, TAG, "loadDocument parse Error.");
        }
        return document;
    }

    public static Node parseXmlString(String xmlData, String charset) {
        // Null or empty text returns null without parsing.
        if (xmlData == null) {
            return null;
        }
        if (xmlData.length() <= 0) {
            return null;
        }
        String xml = xmlData;
        // BOM标记删除
        if (xmlData.charAt(0) == 0xFEFF) {
            xml = xmlData.substring(1);
        }
        InputSource source = new InputSource(new BufferedReader(new StringReader(xml)));
        source.setEncoding(charset);
        return parseDocument(source);
    }

    /**
     * xml转map 对外调用接口
     *
     * @param xmlData xmlData
     * @return map
     */
    public static Map<String, Object> xmlToMap(String xmlData) {
        Node documentNode = parseXmlString(xmlData, "UTF-8");
        // 把xml转为Map
        return documentNodeToMap(documentNode);
    }

    /**
     * Null input gives {errorCode=-1}, and a document with no element gives an empty map with no
     * errorCode. An error root with a non-zero Code gives its map plus that code, e.g.
     * <error><Code>5</Code><Msg>x</Msg></error> gives {Code=5, Msg=x, errorCode=5}. Any other root
     * gives its map with errorCode 0, or -1 if that map is empty.
     */
    public static Map<String, Object> documentNodeToMap(Node documentNode) {
        Map<String, Object> returnMap = new HashMap<>(16);
        if (documentNode == null) {
            returnMap.put("errorCode", -1);
            return returnMap;
        }
        Node docNode = documentNode.getFirstChild();
        // Skips leading non-element nodes, such as comments or a doctype, to reach the root
        // element.
        while (docNode != null && docNode.getNodeType() != Node.ELEMENT_NODE) {
            docNode = docNode.getNextSibling();
        }
        if (docNode == null) {
            return returnMap; // 返回空map
        }
        int errorCode = getErrorCode(docNode);
        if (errorCode != 0) {         // 只有错误时再赋值
            returnMap = nodeToMap(docNode);
            returnMap.put("errorCode", errorCode);
            return returnMap;
        }

        returnMap = nodeToMap(docNode);
        // <r/> has no children, so nodeToMap returns {} and the result is {errorCode=-1}.
        if (returnMap.isEmpty()) {                    // 该节点无值时
            returnMap.put("errorCode", -1);
        } else {
            returnMap.put("errorCode", errorCode);
        }
        return returnMap;
    }
}
