{"views":[
{"name":"scrollview1","type":"ScrollView","left":0,"top":0,"width":-1,"height":-1}
]}
