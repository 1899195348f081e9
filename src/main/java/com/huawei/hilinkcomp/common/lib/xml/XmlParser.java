/*
 * Converts between XML text and nested Java maps and lists, in both directions, with only static
 * methods and constants, so no state is shared between calls. To write XML, each public converter
 * gets an empty DOM from getDocument, fills it through convertMapToNode or listToNode under a
 * fixed root element, and serializes it with transCoding. To read XML, loadXmlToMap parses the
 * text with loadDocument and takes the first element as the root. It reads an error code from an
 * error root, then turns the tree into a map through convertNodeToMap, which calls itself for
 * nested elements. Repeated child names become Lists, and the result gets an errorCode key.
 */
package com.huawei.hilinkcomp.common.lib.xml;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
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
 * xml解析类
 */
public class XmlParser extends Parser {
    /**
     * Marks failure: it is the errorCode stored when parsing gives nothing usable, and what
     * getMapIntValue returns when the key has no value.
     */
    private static final int ERROR_VALUE = -1;

    private static final String REQUEST_NODE_NAME = "request";

    private static final String RESPONSE_NODE_NAME = "response";

    private static final String RESPONSE_NODE_ERROR = "error";

    /**
     * Starting capacity for the lists and maps built here; they grow past it when needed.
     */
    private static final int INIT_SIZE = 16;

    /**
     * A leading character equal to this is removed in loadXmlResource before parsing.
     */
    private static final char FIRST_XML_CHARACTER = 65279;

    private static final String TAG = "XmlParser";

    private static final int FIRST_NODE_INDEX = 0;

    /**
     * List转xml
     *
     * @param list list转xml
     * @param alias 节点别名
     * @return List转xml
     */
    public static String convertListToXml(List<?> list, String[] alias) {
        // A null document means the DOM builder could not be configured, so the caller gets an
        // empty string and no XML at all.
        Document document = getDocument();

        if (document == null) {
            return "";
        }

        // alias[0] names the root and alias[1] names each item element, and any further aliases
        // are ignored. For example, list [1, 2] with alias {"Items", "Item"} gives
        // <Items><Item>1</Item><Item>2</Item></Items>. With fewer than two aliases, no root is
        // appended before transCoding.
        if (alias != null && alias.length > 1) {
            Element element = document.createElement(alias[0]);
            listToNode(list, alias[1], document, element);
            document.appendChild(element);
        }

        return transCoding(document);
    }

    /**
     * Map转xml
     *
     * @param requestMap 需要转换的map
     * @param parentName 父节点名称
     * @param isError 是否从error格式获取
     * @return map转换成xml
     */
    public static String convertMapToResponseXml(Map<String, Object> requestMap, String parentName, boolean isError) {
        Document document = getDocument();
        if (document == null) {
            return "";
        }
        // Unlike toXml, a null or empty map returns an empty string at once, so no bare root
        // element is produced.
        if (requestMap == null || requestMap.isEmpty()) {
            return "";
        }
        Element element;
        // The root is named error or response. parentName is passed on and only affects List and
        // Map values, which convertMapToNode wraps in an element of that name.
        if (isError) {
            element = document.createElement(RESPONSE_NODE_ERROR);
        } else {
            element = document.createElement(RESPONSE_NODE_NAME);
        }
        convertMapToNode(requestMap, document, element, parentName);
        document.appendChild(element);
        return transCoding(document);
    }

    /**
     * 获取对应键的int值
     * @param ms map集合
     * @param key key
     * @return int值
     */
    public static int getMapIntValue(Map<?, ?> ms, String key) {
        int value = ERROR_VALUE;
        // A missing key and a key mapped to null both keep -1. Any other value reaches the number
        // parser through its toString form, so a nested Map or List value arrives as its string
        // form.
        if (ms != null && ms.get(key) != null) {
            value = NumberParser.parseStringNum(ms.get(key).toString());
        }
        return value;
    }

    /**
     * 通过节点名获取节点内容
     * @param ms map集合
     * @param mapKey key
     * @return 节点内容
     */
    public static String getMapStringValue(Map<?, ?> ms, String mapKey) {
        // A null map, a missing key and a null value all give an empty string. So does an empty
        // element from the parsed map, since it is stored as null.
        if (ms != null && ms.get(mapKey) != null) {
            return ms.get(mapKey).toString();
        }

        return "";
    }

    /**
     * 数据转换成xml
     * map请求转换成xml
     *
     * @param requestMap 需要转换的map
     * @return 转换后的xml
     */
    public static String toXml(Map<String, Object> requestMap, String... parentName) {
        Document document = getDocument();
        if (document == null) {
            return "";
        }
        // Only the first vararg is used as the wrapper name. With none given, List and Map values
        // are left out of the request.
        if (parentName != null && parentName.length > 0) {
            convertMapToXml(requestMap, document, parentName[0]);
        } else {
            convertMapToXml(requestMap, document, null);
        }
        return transCoding(document);
    }

    /**
     * 加载document
     *
     * @param xmlResource 要加载的参数
     * @param charsetName 字符编码
     * @return 加载结果
     */
    private static Node loadXmlResource(String xmlResource, String charsetName) {
        // A null or empty string gives null, which parserXmlToMap turns into errorCode -1.
        if (xmlResource != null && xmlResource.length() > 0) {
            String resource = xmlResource;
            // Only the very first character is checked, so the same character after leading
            // whitespace stays in the text.
            if (resource.charAt(0) == FIRST_XML_CHARACTER) {
                resource = xmlResource.substring(1);
            }
            InputSource inputSource = new InputSource(new BufferedReader(new StringReader(resource)));
            inputSource.setEncoding(charsetName);
            return loadDocument(inputSource);
        }
        return null;
    }

    /**
     * Returns null when the builder cannot be made or parsing throws one of the caught exceptions.
     * Each failure is only logged, and the caller sees it as errorCode -1.
     */
    private static Node loadDocument(InputSource source) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        dbf.setExpandEntityReferences(false);

        // Reject DOCTYPE declarations where the parser supports it, so no external entities are resolved
        try {
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            LogUtil.w(TAG, "disallow-doctype-decl not supported in loadDocument");
        }

        // Namespace awareness is needed because the reading code matches elements by getLocalName,
        // which is null for nodes built by a parser that is not namespace aware.
        dbf.setNamespaceAware(true);
        dbf.setValidating(false);
        // Coalescing joins CDATA sections with the text next to them, so
        // getFirstChild().getNodeValue() on a text element returns its whole value.
        dbf.setCoalescing(true);

        Document document = null;
        try {
            DocumentBuilder builder = dbf.newDocumentBuilder();
            if (builder != null) {
                document = builder.parse(source);
            }
        } catch (ParserConfigurationException e) {
            LogUtil.e(TAG, "parserConfigurationException in loadDocument");
        } catch (SAXException e) {
            LogUtil.e(TAG, "saxException in loadDocument");
        } catch (IOException e) {
            LogUtil.e(TAG, "ioException in loadDocument");
        } catch (DOMException e) {
            LogUtil.e(TAG, "domException in loadDocument");
        }

        return document;
    }

    /**
     * Keeps element nodes and text nodes with non-blank content. It drops whitespace-only text
     * such as indentation, as well as comments and every other node type. A null list gives an
     * empty list.
     */
    private static List<Node> getNonEmptyNode(NodeList nl) {
        List<Node> nodeList = new ArrayList<>(INIT_SIZE);
        if (nl == null) {
            return nodeList;
        }
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            if (node.getNodeType() == Node.TEXT_NODE) {
                if (node.getNodeValue() != null && !TextUtils.isEmpty(node.getNodeValue().trim())) {
                    nodeList.add(node);
                }
            } else if (node.getNodeType() == Node.ELEMENT_NODE) {
                nodeList.add(node);
            }
        }
        return nodeList;
    }

    /**
     * A null node gives an immutable empty list; a real node gives a new list that can be changed.
     */
    private static List<Node> getChildNode(Node oldNode) {
        if (oldNode != null) {
            NodeList nl = oldNode.getChildNodes();
            return getNonEmptyNode(nl);
        }
        return Collections.emptyList();
    }

    /**
     * Returns the children that are not in the first repeated-name group from getIdenticalNode.
     * With no repeat, it returns every non-blank child, text nodes included, which is how a
     * text-only element reaches the text branch in convertNodeToMap. For example, children a, b,
     * a, c, b give b, c, b.
     */
    private static List<Node> getDifferentNode(Node oldNode) {
        List<Node> identicalNode;
        List<Node> childNode;
        if (!oldNode.hasChildNodes()) {
            return Collections.emptyList();
        }
        identicalNode = getIdenticalNode(oldNode);
        childNode = getChildNode(oldNode);
        if (identicalNode.size() <= 1) {
            return childNode;
        }
        if (childNode.isEmpty()) {
            return childNode;
        }
        List<Node> nodeList = null;
        nodeList = new ArrayList<>(childNode.size());
        int i = 0;
        Node node = null;
        node = identicalNode.get(0);
        String nodeName = null;
        if (node != null) {
            nodeName = node.getLocalName();
        }
        if (nodeName == null) {
            return nodeList;
        }
        for (i = 0; i < childNode.size(); i++) {
            node = childNode.get(i);
            // When a repeat group exists, text nodes are skipped here because their local name is
            // null, so text placed beside repeated elements is not kept.
            if (node == null || node.getLocalName() == null) {
                continue;
            }
            if (!nodeName.equals(node.getLocalName())) {
                nodeList.add(node);
            }
        }
        return nodeList;
    }

    /**
     * Finds the first name that repeats among the children, in order of first appearance, and
     * returns every child with that name; only that one group is returned. For example, children
     * a, b, a, b give [a, a] and never the b pair. With no repeated name the list is empty.
     */
    private static List<Node> getIdenticalNode(Node oldNode) {
        List<Node> childNode = getChildNode(oldNode);
        List<Node> nodeList = null;
        nodeList = new ArrayList<>(INIT_SIZE);
        for (int i = 0; i < childNode.size(); i++) {
            Node node1 = childNode.get(i);
            nodeList.add(node1);
            for (int j = i + 1; j < childNode.size(); j++) {
                Node node2 = childNode.get(j);
                if (node1.getLocalName() == null || node2.getLocalName() == null) {
                    continue;
                }
                if (node1.getLocalName().equals(node2.getLocalName())) {
                    nodeList.add(node2);
                }
            }
            // A name seen once is dropped, so the list is empty again before the next child is
            // tried as a candidate.
            if (nodeList.size() == 1) {
                nodeList.remove(0);
            }
            if (nodeList.size() > 1) {
                return nodeList;
            }
        }
        return nodeList;
    }

    /**
     * Turns the repeated group into list items in document order. An element with element children
     * becomes a nested map; otherwise the item is its first child's text, or null when the element
     * is empty. Fewer than two matches give an immutable empty list.
     */
    private static List<Object> convertIdenticalNodeToList(Node oldNode) {
        List<Node> nodeList;
        nodeList = getIdenticalNode(oldNode);
        if (nodeList.size() <= 1) {
            return Collections.emptyList();
        }
        List<Object> identicalNodeList = null;
        identicalNodeList = new ArrayList<>(nodeList.size());
        for (Node node : nodeList) {
            if (!isChildNodeTypeIsElement(node)) {
                if (node.getFirstChild() != null) {
                    identicalNodeList.add(node.getFirstChild().getNodeValue());
                } else {
                    identicalNodeList.add(null);
                }
            } else {
                identicalNodeList.add(convertNodeToMap(node));
            }
        }
        return identicalNodeList;
    }

    /**
     * Repeated children go under their shared name as a List, and the other children go in one by
     * one. A later repeated name of a different kind is also gathered into a List under its name.
     */
    private static Map<String, Object> convertNodeToMap(Node oldNode) {
        // Each call builds a new map; a null node or a node with no children gives an empty map.
        Map<String, Object> map = new HashMap<>(INIT_SIZE);
        if (oldNode != null && oldNode.hasChildNodes()) {
            List<Object> identicalNodeList = convertIdenticalNodeToList(oldNode);
            if (identicalNodeList != null && identicalNodeList.size() > 0) {
                List<Node> nodeList = getIdenticalNode(oldNode);
                if (!nodeList.isEmpty()) {
                    Node node = nodeList.get(0);
                    if (node != null) {
                        map.put(node.getLocalName(), identicalNodeList);
                    }
                }
            }
            List<Node> nodeList1 = getDifferentNode(oldNode);
            if (nodeList1.size() < 1) {
                return map;
            }
            // Children that contain elements become nested maps, and text elements store their
            // text. A bare text node stores its value under the parent's own name, so
            // <a>x<b>1</b></a> gives {a=x, b=1}. An empty element stores null.
            for (Node node1 : nodeList1) {
                if (isChildNodeTypeIsElement(node1)) {
                    putNodeValue(map, node1.getLocalName(), convertNodeToMap(node1));
                } else {
                    if (node1.getFirstChild() != null) {
                        putNodeValue(map, node1.getLocalName(), node1.getFirstChild().getNodeValue());
                    } else {
                        if (node1.getNodeValue() != null) {
                            // This uses put, so when several text nodes sit under one parent, only
                            // the last one is kept.
                            map.put(node1.getParentNode().getLocalName(), node1.getNodeValue());
                        } else {
                            putNodeValue(map, node1.getLocalName(), null);
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * The first value for a key is stored as it is. Later values turn the entry into a new List
     * made of the old value or its items plus the new one, so b=1, then 2, then 3 ends as [1, 2,
     * 3].
     */
    private static void putNodeValue(Map<String, Object> map, String key, Object value) {
        if (!map.containsKey(key)) {
            map.put(key, value);
            return;
        }
        Object oldValue = map.get(key);
        List<Object> values = new ArrayList<>(INIT_SIZE);
        if (oldValue instanceof List) {
            values.addAll((List<?>) oldValue);
        } else {
            values.add(oldValue);
        }
        values.add(value);
        map.put(key, values);
    }

    /**
     * True when any non-blank child is an element, which means the node becomes a nested map
     * instead of being read as text.
     */
    private static boolean isChildNodeTypeIsElement(Node node) {
        if (node == null) {
            return false;
        }
        List<Node> childNodes = getChildNode(node);
        for (Node childNode : childNodes) {
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends one element named nodeName per item, in list order. Map items are filled with
     * parentName null, so List or Map values inside them are not written. Other items become text
     * through toString, and null becomes an empty element. A null or empty list appends nothing.
     */
    private static void listToNode(List<?> inputList, String nodeName, Document document, Element outputHeadNode) {
        if (inputList == null || inputList.isEmpty()) {
            return;
        }
        for (Object object : inputList) {
            Element outputNode = document.createElement(nodeName);
            if (object instanceof Map) {
                convertMapToNode((Map<?, ?>) object, document, outputNode, null);
            } else {
                if (object != null) {
                    outputNode.setTextContent(object.toString());
                } else {
                    outputNode.setTextContent("");
                }
            }
            outputHeadNode.appendChild(outputNode);
        }
    }

    /**
     * Writes the entries in the map's iteration order under outputHeadNode. A null entry is
     * skipped, but a key that is not a String ends the loop, and the entries already appended stay
     * in place.
     */
    private static void convertMapToNode(Map<?, ?> requestMap, Document document, Element outputHeadNode,
            String parentName) {
        if (requestMap == null || requestMap.isEmpty()) {
            return;
        }
        Set<? extends Entry<?, ?>> entries = requestMap.entrySet();
        Element outputNode = null;
        for (Entry<?, ?> entry : entries) {
            String entryKey;
            if (entry == null) {
                LogUtil.e(TAG, "entry is null");
                continue;
            }
            if (entry.getKey() instanceof String) {
                entryKey = (String) entry.getKey();
            } else {
                LogUtil.e(TAG, "getKey() instanceof String failed");
                return;
            }
            if (!requestMap.containsKey(entryKey)) {
                continue;
            }
            // List and Map values are only written when parentName is set; otherwise outputNode
            // stays null and nothing is appended for the entry.
            outputNode = null;
            if (entry.getValue() instanceof List) {
                List<?> childList = (List<?>) entry.getValue();
                if (parentName != null) {
                    // For example, parentName Items and the entry Item=[1, 2] append
                    // <Items><Item>1</Item><Item>2</Item></Items>; the entry key names the items,
                    // not the wrapper.
                    outputNode = document.createElement(parentName);
                    listToNode(childList, entryKey, document, outputNode);
                }
            } else if (entry.getValue() instanceof Map) {
                Map<?, ?> childMap = (Map<?, ?>) entry.getValue();
                if (parentName != null) {
                    outputNode = document.createElement(parentName);
                    // The same parentName is passed down, so each deeper List or Map level is also
                    // wrapped in an element of that name, and the map's own key is not written.
                    convertMapToNode(childMap, document, outputNode, parentName);
                }
            } else {
                // A scalar value becomes an element named by its key with toString text, and null
                // gives an empty element.
                outputNode = document.createElement(entryKey);
                if (entry.getValue() != null) {
                    outputNode.setTextContent(entry.getValue().toString());
                } else {
                    outputNode.setTextContent("");
                }
            }
            if (outputNode != null) {
                outputHeadNode.appendChild(outputNode);
            }
        }
    }

    /**
     * A null or empty map appends no request root, so transCoding gets an empty document.
     */
    private static void convertMapToXml(Map<String, Object> requestMap, Document document, String parentName) {
        if (requestMap == null || requestMap.isEmpty()) {
            return;
        }
        Element enclosingNode = document.createElement(REQUEST_NODE_NAME);
        convertMapToNode(requestMap, document, enclosingNode, parentName);
        document.appendChild(enclosingNode);
    }

    /**
     * Creates an empty document for the writing path. Null is returned if the builder cannot be
     * configured, and each public writer then returns an empty string.
     */
    private static Document getDocument() {
        Document document = null;
        try {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setExpandEntityReferences(false);
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            document = documentBuilder.newDocument();

        } catch (ParserConfigurationException e) {
            LogUtil.e(TAG, "ParserConfigurationException in getDocument");
        }
        return document;
    }

    /**
     * Serializes with UTF-8 encoding, indentation and an XML declaration.
     */
    private static String transCoding(Document document) {
        StringWriter writer = null;
        try {
            TransformerFactory tf = TransformerFactory.newInstance();
            try {
                // The attributes named by these two string resources are set to empty. A factory
                // that does not know an attribute throws IllegalArgumentException, which is
                // logged, and serialization goes on without it.
                tf.setAttribute(App.getAppContext().getString(R.string.IDS_Xml_External_DTD), "");
                tf.setAttribute(App.getAppContext().getString(R.string.IDS_Xml_External_Schema), "");
            } catch (IllegalArgumentException ex) {
                LogUtil.e(TAG, "transCoding IllegalArgumentException");
            }
            Transformer t = tf.newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
            writer = new StringWriter();
            t.transform(new DOMSource(document), new StreamResult(writer));
        } catch (TransformerConfigurationException tce) {
            LogUtil.e(TAG, "TransformerConfigurationException in transCoding");
        } catch (TransformerException tce2) {
            LogUtil.e(TAG, "TransformerException in Transcoding");
        }

        // If newTransformer fails, the writer is never created and an empty string is returned.
        if (writer != null) {
            return writer.toString();
        } else {
            return "";
        }
    }

    /**
     * Returns 0 unless the root's local name is error, matched without regard to case or
     * surrounding whitespace. A root whose local name is null is also scanned.
     */
    private static int getErrorCode(Node parentNode) {
        int errorCode = 0;
        String parentNodeName = parentNode.getLocalName();
        if (parentNodeName != null && !"error".equalsIgnoreCase(parentNode.getLocalName().trim())) {
            return errorCode;
        }

        List<Node> nodeList = getNonEmptyNode(parentNode.getChildNodes());
        for (Node node : nodeList) {
            String nodeName = node.getLocalName();
            // Each child named Code, in any case, is parsed, so the last one that parses wins. The
            // text is not trimmed, so <Code> 9 </Code> throws and the code keeps its earlier
            // value, which starts at 0.
            if (nodeName != null && "Code".equalsIgnoreCase(node.getLocalName().trim())) {
                try {
                    // An empty Code element leaves the error code at 0.
                    if (node.getFirstChild() != null) {
                        errorCode = Integer.parseInt(node.getFirstChild().getNodeValue());
                    }
                } catch (NumberFormatException e) {
                    LogUtil.w(TAG, "getErrorCode numberFormatException");
                }
            }
        }
        return errorCode;
    }

    /**
     * 将xml转换成map
     * @param xmlStr 需要转化成map的String
     * @return map结果
     */
    public static Map<String, Object> loadXmlToMap(String xmlStr) {
        // Parses the text as UTF-8 and converts it. The result has an errorCode key in every case
        // except a document with no root element.
        Node node = loadXmlResource(xmlStr, "UTF-8");
        return parserXmlToMap(node);
    }

    private static Map<String, Object> parserXmlToMap(Node node) {
        Map<String, Object> map = new HashMap<>(INIT_SIZE);
        if (node == null) {
            map.put("errorCode", Integer.valueOf(ERROR_VALUE));
            return map;
        }
        // The first element child of the Document is taken as the root; a comment or processing
        // instruction placed before the root element is skipped.
        Node childNode = node.getFirstChild();
        while (childNode != null && childNode.getNodeType() != Node.ELEMENT_NODE) {
            childNode = childNode.getNextSibling();
        }
        if (childNode == null) {
            return map;
        }
        // For example, <error><code>100</code><message>x</message></error> gives {code=100,
        // message=x, errorCode=100}. A child of the root named errorCode is overwritten.
        int errorCode = getErrorCode(childNode);
        if (errorCode == 0) {
            map = convertNodeToMap(childNode);
            // A success reply that converts to nothing, such as <response/>, is reported as -1
            // instead of 0.
            if (map.size() != 0) {
                map.put("errorCode", Integer.valueOf(errorCode));
            } else {
                map.put("errorCode", Integer.valueOf(ERROR_VALUE));
            }
        } else {
            map = convertNodeToMap(childNode);
            map.put("errorCode", Integer.valueOf(errorCode));
        }
        return map;
    }
}
